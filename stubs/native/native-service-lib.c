/*
 * Stand-in for native-service-lib, the maker's native signature library of the services SDK
 * (loaded by vn.tormerel.services.internal.ServiceNative), which can't be had.
 * It makes no working signature scheme: nativeGenerateSignature returns the unsigned text
 * "appId,sdkVersion,appMode", and the sdk-signature header just carries that.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT jlong JNICALL
Java_vn_tormerel_services_internal_ServiceNative_nativeInitialize(JNIEnv *env, jobject self) {
    return 1; /* no native state */
}

JNIEXPORT jstring JNICALL
Java_vn_tormerel_services_internal_ServiceNative_nativeGenerateSignature(JNIEnv *env, jobject self, jlong pointer,
                                                                         jstring appId, jstring sdkVersion,
                                                                         jstring appMode) {
    const char *id = (*env)->GetStringUTFChars(env, appId, NULL);
    const char *version = (*env)->GetStringUTFChars(env, sdkVersion, NULL);
    const char *mode = (*env)->GetStringUTFChars(env, appMode, NULL);
    char text[1024];
    snprintf(text, sizeof text, "%s,%s,%s", id, version, mode);
    (*env)->ReleaseStringUTFChars(env, appId, id);
    (*env)->ReleaseStringUTFChars(env, sdkVersion, version);
    (*env)->ReleaseStringUTFChars(env, appMode, mode);
    return (*env)->NewStringUTF(env, text);
}
