/*
 * Stand-in for libMap4dMap.so, the map's native renderer (not rebuilt here). It defines every
 * native method of vn.tormerel.map.core.MapNative and MapRenderer so the Java side runs, keeps
 * the state the Java side reads back (camera, zoom limits, map type and 3D mode, time, ids of
 * annotations and overlays, filtered places, selected buildings) and draws nothing.
 *
 * - The camera is a plain Web Mercator view without tilt or bearing in the projection: 256 px
 *   tiles, the target in the middle of the screen. The screen is the size nativeResize gave or,
 *   without a GL surface, the size of MapNative's GLSurfaceView.
 *   A camera position value of -1 (null for the target) keeps the current one.
 * - Camera changes are instant and reported through MapNative.onMapChanged (is changing, then
 *   did change).
 * - Annotations and overlays get ids from one counter that starts at 1. Nothing is drawn; the tap
 *   query (nativeQueryBuildingAndAnnotations) hits only the app's own markers and POIs: the last
 *   added visible, touchable one whose position (read from the Java object) projects into the tap
 *   rectangle. Base-map POIs, place names and buildings are never hit.
 * - nativeVerifyApplication always answers VERIFY_FAIL. nativeInit (which MapRenderer calls only
 *   after its access-key check) keeps nothing and draws nothing.
 */
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define MAP_FN(type, name) JNIEXPORT type JNICALL Java_vn_tormerel_map_core_MapNative_##name
#define RENDERER_FN(type, name) JNIEXPORT type JNICALL Java_vn_tormerel_map_core_MapRenderer_##name
#define TILE_SIZE 256.0
#define MAX_LATITUDE 85.05112878
#define MAP_TYPE_3D 2

typedef struct {
    jlong id;
    int alive;
    jobject object;  /* global ref to the MFMarker or MFPOI, for the tap query; else NULL */
} Entry;

typedef struct {
    double latitude, longitude, zoom, tilt, bearing;
    double minZoom, maxZoom, maxNativeZoom;
    int mapType;
    jlong timeMillis;
    int poisEnabled, buildingsEnabled, waterEffectEnabled;
    int width, height;
    jobject filterPlaces;       /* global ref to a List<String>, or NULL */
    jobject selectedBuildings;  /* global ref to a List<String>, or NULL */
    jobject hiddenBuildings;    /* global ref to an ArrayList<String> */
    jlong nextId;
    Entry *entries;
    int entryCount, entryCapacity;
} Map;

static Map *map_of(jlong pointer) {
    return (Map *) (intptr_t) pointer;
}

/* ---- ids ---- */

static jlong add_entry(Map *m) {
    if (m->entryCount == m->entryCapacity) {
        m->entryCapacity = m->entryCapacity ? m->entryCapacity * 2 : 64;
        m->entries = realloc(m->entries, sizeof(Entry) * m->entryCapacity);
    }
    Entry *e = &m->entries[m->entryCount++];
    e->id = m->nextId++;
    e->alive = 1;
    e->object = NULL;
    return e->id;
}

static void remove_entry(JNIEnv *env, Map *m, jlong id) {
    for (int i = 0; i < m->entryCount; i++) {
        if (m->entries[i].id == id) {
            m->entries[i].alive = 0;
            if (m->entries[i].object != NULL) {
                (*env)->DeleteGlobalRef(env, m->entries[i].object);
                m->entries[i].object = NULL;
            }
        }
    }
}

/* ---- Java helpers ---- */

static void set_list(JNIEnv *env, jobject *slot, jobject list) {
    if (*slot != NULL) {
        (*env)->DeleteGlobalRef(env, *slot);
    }
    *slot = list != NULL ? (*env)->NewGlobalRef(env, list) : NULL;
}

static void list_call(JNIEnv *env, jobject list, const char *method, jstring value) {
    jclass cls = (*env)->GetObjectClass(env, list);
    jmethodID mid = (*env)->GetMethodID(env, cls, method, "(Ljava/lang/Object;)Z");
    (*env)->CallBooleanMethod(env, list, mid, value);
}

static jobject new_coordinate(JNIEnv *env, double latitude, double longitude) {
    jclass cls = (*env)->FindClass(env, "vn/tormerel/types/MFLocationCoordinate");
    jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>", "(DD)V");
    return (*env)->NewObject(env, cls, ctor, latitude, longitude);
}

static int read_coordinate(JNIEnv *env, jobject coordinate, double *latitude, double *longitude) {
    if (coordinate == NULL) {
        return 0;
    }
    jclass cls = (*env)->GetObjectClass(env, coordinate);
    *latitude = (*env)->CallDoubleMethod(env, coordinate, (*env)->GetMethodID(env, cls, "getLatitude", "()D"));
    *longitude = (*env)->CallDoubleMethod(env, coordinate, (*env)->GetMethodID(env, cls, "getLongitude", "()D"));
    return 1;
}

static jobject new_point(JNIEnv *env, int x, int y) {
    jclass cls = (*env)->FindClass(env, "android/graphics/Point");
    return (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>", "(II)V"), x, y);
}

static jobject new_camera_position(JNIEnv *env, double latitude, double longitude, double zoom, double tilt, double bearing) {
    jclass cls = (*env)->FindClass(env, "vn/tormerel/map/camera/MFCameraPosition");
    jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>", "(Lvn/tormerel/types/MFLocationCoordinate;DDD)V");
    return (*env)->NewObject(env, cls, ctor, new_coordinate(env, latitude, longitude), zoom, tilt, bearing);
}

typedef struct {
    double latitude, longitude, zoom, tilt, bearing;
} Camera;

static Camera current_camera(Map *m) {
    Camera c = {m->latitude, m->longitude, m->zoom, m->tilt, m->bearing};
    return c;
}

/* A camera position's values; -1 (or a null target) keeps the value of base. */
static Camera read_camera(JNIEnv *env, jobject position, Camera base) {
    if (position == NULL) {
        return base;
    }
    jclass cls = (*env)->GetObjectClass(env, position);
    jobject target = (*env)->CallObjectMethod(env, position, (*env)->GetMethodID(env, cls, "getTarget", "()Lvn/tormerel/types/MFLocationCoordinate;"));
    double zoom = (*env)->CallDoubleMethod(env, position, (*env)->GetMethodID(env, cls, "getZoom", "()D"));
    double tilt = (*env)->CallDoubleMethod(env, position, (*env)->GetMethodID(env, cls, "getTilt", "()D"));
    double bearing = (*env)->CallDoubleMethod(env, position, (*env)->GetMethodID(env, cls, "getBearing", "()D"));
    read_coordinate(env, target, &base.latitude, &base.longitude);
    if (zoom >= 0) base.zoom = zoom;
    if (tilt >= 0) base.tilt = tilt;
    if (bearing >= 0) base.bearing = bearing;
    return base;
}

/* MapNative.onMapChanged: 1 = camera is changing, 2 = camera did change. */
static void camera_changed(JNIEnv *env, jobject mapNative) {
    jclass cls = (*env)->GetObjectClass(env, mapNative);
    jmethodID mid = (*env)->GetMethodID(env, cls, "onMapChanged", "(I)V");
    (*env)->CallVoidMethod(env, mapNative, mid, 1);
    (*env)->CallVoidMethod(env, mapNative, mid, 2);
}

/* The size nativeResize gave, or else the size of MapNative's GLSurfaceView. */
static void screen_size(JNIEnv *env, Map *m, jobject mapNative, int *width, int *height) {
    *width = m->width;
    *height = m->height;
    if (*width > 0 || mapNative == NULL) {
        return;
    }
    jclass cls = (*env)->GetObjectClass(env, mapNative);
    jobject reference = (*env)->CallObjectMethod(env, mapNative, (*env)->GetMethodID(env, cls, "getGlSurfaceView", "()Ljava/lang/ref/WeakReference;"));
    if (reference == NULL) return;
    jclass refCls = (*env)->GetObjectClass(env, reference);
    jobject view = (*env)->CallObjectMethod(env, reference, (*env)->GetMethodID(env, refCls, "get", "()Ljava/lang/Object;"));
    if (view == NULL) return;
    jclass viewCls = (*env)->FindClass(env, "android/view/View");
    *width = (*env)->CallIntMethod(env, view, (*env)->GetMethodID(env, viewCls, "getWidth", "()I"));
    *height = (*env)->CallIntMethod(env, view, (*env)->GetMethodID(env, viewCls, "getHeight", "()I"));
}

/* ---- Web Mercator ---- */

static double world_size(double zoom) {
    return TILE_SIZE * pow(2.0, zoom);
}

static void to_world(double latitude, double longitude, double zoom, double *x, double *y) {
    double size = world_size(zoom);
    double lat = fmax(-MAX_LATITUDE, fmin(MAX_LATITUDE, latitude)) * M_PI / 180.0;
    *x = (longitude + 180.0) / 360.0 * size;
    *y = (0.5 - log(tan(M_PI / 4.0 + lat / 2.0)) / (2.0 * M_PI)) * size;
}

static void from_world(double x, double y, double zoom, double *latitude, double *longitude) {
    double size = world_size(zoom);
    *longitude = x / size * 360.0 - 180.0;
    *latitude = atan(sinh(M_PI * (1.0 - 2.0 * y / size))) * 180.0 / M_PI;
}

static void screen_to_lat_lng(Camera c, int width, int height, double sx, double sy, double *latitude, double *longitude) {
    double cx, cy;
    to_world(c.latitude, c.longitude, c.zoom, &cx, &cy);
    from_world(cx + sx - width / 2.0, cy + sy - height / 2.0, c.zoom, latitude, longitude);
}

static void lat_lng_to_screen(Camera c, int width, int height, double latitude, double longitude, double *sx, double *sy) {
    double cx, cy, x, y;
    to_world(c.latitude, c.longitude, c.zoom, &cx, &cy);
    to_world(latitude, longitude, c.zoom, &x, &y);
    *sx = x - cx + width / 2.0;
    *sy = y - cy + height / 2.0;
}

static double clamp_zoom(Map *m, double zoom) {
    return fmax(m->minZoom, fmin(m->maxZoom, zoom));
}

/* Moves the centre by (dx, dy) screen pixels. */
static void move_center(Map *m, double dx, double dy) {
    double cx, cy;
    to_world(m->latitude, m->longitude, m->zoom, &cx, &cy);
    from_world(cx + dx, cy + dy, m->zoom, &m->latitude, &m->longitude);
}

/* Zooms so that the point (sx, sy) on the screen stays where it is. */
static void zoom_around(JNIEnv *env, Map *m, jobject mapNative, double sx, double sy, double zoom) {
    int width, height;
    screen_size(env, m, mapNative, &width, &height);
    zoom = clamp_zoom(m, zoom);
    double scale = pow(2.0, zoom - m->zoom);
    double fx = sx - width / 2.0, fy = sy - height / 2.0;
    move_center(m, fx - fx / scale, fy - fy / scale);
    m->zoom = zoom;
    camera_changed(env, mapNative);
}

static void apply_camera(JNIEnv *env, Map *m, jobject mapNative, jobject position) {
    Camera c = read_camera(env, position, current_camera(m));
    m->latitude = c.latitude;
    m->longitude = c.longitude;
    m->zoom = clamp_zoom(m, c.zoom);
    m->tilt = c.tilt;
    m->bearing = c.bearing;
    camera_changed(env, mapNative);
}

/* ---- life cycle ---- */

MAP_FN(jlong, nativeInitialize)(JNIEnv *env, jobject thiz) {
    Map *m = calloc(1, sizeof(Map));
    m->latitude = 16.0;
    m->longitude = 106.0;
    m->zoom = 5.0;
    m->minZoom = 0.0;
    m->maxZoom = 22.0;
    m->maxNativeZoom = 22.0;
    m->poisEnabled = 1;
    m->buildingsEnabled = 1;
    m->nextId = 1;
    jclass cls = (*env)->FindClass(env, "java/util/ArrayList");
    m->hiddenBuildings = (*env)->NewGlobalRef(env, (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>", "()V")));
    return (jlong) (intptr_t) m;
}

MAP_FN(void, nativeSetAssetManager)(JNIEnv *env, jobject thiz, jobject assetManager) {}

/* The map memory is kept: a call still queued on the GL thread may come after this. */
MAP_FN(void, nativeDestroy)(JNIEnv *env, jobject thiz, jlong p) {
    Map *m = map_of(p);
    set_list(env, &m->filterPlaces, NULL);
    set_list(env, &m->selectedBuildings, NULL);
    for (int i = 0; i < m->entryCount; i++) {
        remove_entry(env, m, m->entries[i].id);
    }
    m->entryCount = 0;
}

MAP_FN(void, nativeCleanMapSharedResource)(JNIEnv *env, jobject thiz, jlong p) {}
MAP_FN(void, nativeReload)(JNIEnv *env, jobject thiz, jlong p) {}

MAP_FN(jobject, nativeVerifyApplication)(JNIEnv *env, jobject thiz, jlong p, jstring key) {
    jclass cls = (*env)->FindClass(env, "vn/tormerel/map/core/MapNative$VerifyStatus");
    jfieldID fail = (*env)->GetStaticFieldID(env, cls, "VERIFY_FAIL", "Lvn/tormerel/map/core/MapNative$VerifyStatus;");
    return (*env)->GetStaticObjectField(env, cls, fail);
}

MAP_FN(jboolean, nativeIsMapDirty)(JNIEnv *env, jobject thiz, jlong p) { return JNI_FALSE; }
MAP_FN(jboolean, nativeIsMapEffectDirty)(JNIEnv *env, jobject thiz, jlong p) { return JNI_FALSE; }

/* ---- camera ---- */

MAP_FN(void, nativeMoveBy)(JNIEnv *env, jobject thiz, jlong p, jdouble tx, jdouble ty) {
    move_center(map_of(p), tx, -ty);
    camera_changed(env, thiz);
}

/* A fling glides on for about 0.3 s of its speed (pixels per second). */
MAP_FN(void, nativeMoveByVelocity)(JNIEnv *env, jobject thiz, jlong p, jdouble vx, jdouble vy) {
    move_center(map_of(p), vx * 0.3, -vy * 0.3);
    camera_changed(env, thiz);
}

MAP_FN(void, nativeZoom)(JNIEnv *env, jobject thiz, jlong p, jfloat x, jfloat y, jfloat amount) {
    zoom_around(env, map_of(p), thiz, x, y, map_of(p)->zoom + amount);
}

MAP_FN(void, nativeFractionZoom)(JNIEnv *env, jobject thiz, jlong p, jfloat x, jfloat y, jfloat delta) {
    zoom_around(env, map_of(p), thiz, x, y, map_of(p)->zoom + delta);
}

MAP_FN(void, nativeZoomToTarget)(JNIEnv *env, jobject thiz, jlong p, jfloat x, jfloat y, jdouble zoom) {
    zoom_around(env, map_of(p), thiz, x, y, zoom);
}

MAP_FN(void, nativeZoomBy)(JNIEnv *env, jobject thiz, jlong p, jfloat delta, jint duration) {
    Map *m = map_of(p);
    m->zoom = clamp_zoom(m, m->zoom + delta);
    camera_changed(env, thiz);
}

MAP_FN(void, nativeZoomTo)(JNIEnv *env, jobject thiz, jlong p, jdouble zoom, jint duration) {
    Map *m = map_of(p);
    m->zoom = clamp_zoom(m, zoom);
    camera_changed(env, thiz);
}

MAP_FN(void, nativeFlyToCameraPosition)(JNIEnv *env, jobject thiz, jlong p, jobject position, jlong duration) {
    apply_camera(env, map_of(p), thiz, position);
}

MAP_FN(void, nativeMoveToCameraPosition)(JNIEnv *env, jobject thiz, jlong p, jobject position, jlong duration) {
    apply_camera(env, map_of(p), thiz, position);
}

/* x is the new bearing in degrees, y the speed it was flung with. */
MAP_FN(void, nativeSetBearing)(JNIEnv *env, jobject thiz, jlong p, jfloat x, jfloat y) {
    Map *m = map_of(p);
    m->bearing = fmod(fmod(x, 360.0) + 360.0, 360.0);
    camera_changed(env, thiz);
}

MAP_FN(void, nativeSetTilt)(JNIEnv *env, jobject thiz, jlong p, jfloat tilt) {
    Map *m = map_of(p);
    m->tilt = fmax(0.0, fmin(60.0, tilt));
    camera_changed(env, thiz);
}

MAP_FN(jobject, nativeGetCameraPosition)(JNIEnv *env, jobject thiz, jlong p) {
    Map *m = map_of(p);
    return new_camera_position(env, m->latitude, m->longitude, m->zoom, m->tilt, m->bearing);
}

/* Paddings are top, left, bottom, right, in pixels. */
MAP_FN(jobject, nativeGetCameraPositionForLatLngBounds)(JNIEnv *env, jobject thiz, jlong p, jobject bounds,
                                                        jfloat top, jfloat left, jfloat bottom, jfloat right) {
    Map *m = map_of(p);
    jclass cls = (*env)->GetObjectClass(env, bounds);
    jobject sw = (*env)->CallObjectMethod(env, bounds, (*env)->GetMethodID(env, cls, "getSouthWest", "()Lvn/tormerel/types/MFLocationCoordinate;"));
    jobject ne = (*env)->CallObjectMethod(env, bounds, (*env)->GetMethodID(env, cls, "getNorthEast", "()Lvn/tormerel/types/MFLocationCoordinate;"));
    double south, west, north, east;
    if (!read_coordinate(env, sw, &south, &west) || !read_coordinate(env, ne, &north, &east)) {
        return new_camera_position(env, m->latitude, m->longitude, m->zoom, m->tilt, m->bearing);
    }
    double x1, y1, x2, y2;
    to_world(south, west, 0, &x1, &y1);
    to_world(north, east, 0, &x2, &y2);
    int width, height;
    screen_size(env, m, thiz, &width, &height);
    double availableWidth = fmax(1.0, width - left - right);
    double availableHeight = fmax(1.0, height - top - bottom);
    double zoom = m->maxZoom;
    if (x2 - x1 > 0 || y1 - y2 > 0) {
        zoom = log2(fmin(availableWidth / fmax(x2 - x1, 1e-12), availableHeight / fmax(y1 - y2, 1e-12)));
    }
    zoom = clamp_zoom(m, zoom);
    /* The bounds' middle goes to the middle of the padded area. */
    double scale = pow(2.0, zoom);
    double cx = (x1 + x2) / 2.0 * scale - (left - right) / 2.0;
    double cy = (y1 + y2) / 2.0 * scale - (top - bottom) / 2.0;
    double latitude, longitude;
    from_world(cx, cy, zoom, &latitude, &longitude);
    return new_camera_position(env, latitude, longitude, zoom, m->tilt, m->bearing);
}

MAP_FN(jobject, nativeGetBounds)(JNIEnv *env, jobject thiz, jlong p) {
    Map *m = map_of(p);
    int width, height;
    screen_size(env, m, thiz, &width, &height);
    double south, west, north, east;
    screen_to_lat_lng(current_camera(m), width, height, 0, height, &south, &west);
    screen_to_lat_lng(current_camera(m), width, height, width, 0, &north, &east);
    jclass cls = (*env)->FindClass(env, "vn/tormerel/map/core/MFCoordinateBounds");
    jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>", "(Lvn/tormerel/types/MFLocationCoordinate;Lvn/tormerel/types/MFLocationCoordinate;)V");
    return (*env)->NewObject(env, cls, ctor, new_coordinate(env, south, west), new_coordinate(env, north, east));
}

MAP_FN(jobject, nativeGetScreenSize)(JNIEnv *env, jobject thiz, jlong p) {
    int width, height;
    screen_size(env, map_of(p), thiz, &width, &height);
    return new_point(env, width, height);
}

MAP_FN(void, nativeSetMaxZoomPreference)(JNIEnv *env, jobject thiz, jlong p, jdouble value) { map_of(p)->maxZoom = value; }
MAP_FN(void, nativeSetMinZoomPreference)(JNIEnv *env, jobject thiz, jlong p, jdouble value) { map_of(p)->minZoom = value; }
MAP_FN(void, nativeSetMaxNativeZoom)(JNIEnv *env, jobject thiz, jlong p, jdouble value) { map_of(p)->maxNativeZoom = value; }
MAP_FN(jdouble, nativeGetMaxZoom)(JNIEnv *env, jobject thiz, jlong p) { return map_of(p)->maxZoom; }
MAP_FN(jdouble, nativeGetMinZoom)(JNIEnv *env, jobject thiz, jlong p) { return map_of(p)->minZoom; }

/* ---- projection ---- */

static jobject project(JNIEnv *env, jobject thiz, Map *m, Camera c, double latitude, double longitude) {
    int width, height;
    double sx, sy;
    screen_size(env, m, thiz, &width, &height);
    lat_lng_to_screen(c, width, height, latitude, longitude, &sx, &sy);
    return new_point(env, (int) lround(sx), (int) lround(sy));
}

static jobject unproject(JNIEnv *env, jobject thiz, Map *m, Camera c, double x, double y) {
    int width, height;
    double latitude, longitude;
    screen_size(env, m, thiz, &width, &height);
    screen_to_lat_lng(c, width, height, x, y, &latitude, &longitude);
    return new_coordinate(env, latitude, longitude);
}

MAP_FN(jobject, nativeLatLngToScreenCoordinate)(JNIEnv *env, jobject thiz, jlong p, jdouble latitude, jdouble longitude, jdouble altitude) {
    return project(env, thiz, map_of(p), current_camera(map_of(p)), latitude, longitude);
}

MAP_FN(jobject, nativeLatLngToScreenCoordinateWithCameraPosition)(JNIEnv *env, jobject thiz, jlong p, jdouble latitude, jdouble longitude,
                                                                  jobject position, jdouble altitude, jboolean isTerrain) {
    Map *m = map_of(p);
    return project(env, thiz, m, read_camera(env, position, current_camera(m)), latitude, longitude);
}

MAP_FN(jobject, nativeScreenCoordinateToLatLng)(JNIEnv *env, jobject thiz, jlong p, jdouble x, jdouble y, jdouble altitude) {
    return unproject(env, thiz, map_of(p), current_camera(map_of(p)), x, y);
}

MAP_FN(jobject, nativeScreenCoordinateToLatLngWithCameraPosition)(JNIEnv *env, jobject thiz, jlong p, jdouble x, jdouble y,
                                                                  jobject position, jdouble altitude, jboolean isTerrain) {
    Map *m = map_of(p);
    return unproject(env, thiz, m, read_camera(env, position, current_camera(m)), x, y);
}

static int call_boolean(JNIEnv *env, jobject object, const char *method) {
    jclass cls = (*env)->GetObjectClass(env, object);
    return (*env)->CallBooleanMethod(env, object, (*env)->GetMethodID(env, cls, method, "()Z"));
}

static float rect_field(JNIEnv *env, jobject rect, const char *name) {
    return (*env)->GetFloatField(env, rect, (*env)->GetFieldID(env, (*env)->GetObjectClass(env, rect), name, "F"));
}

/* The last added visible, touchable marker or POI whose position projects into the rectangle (pixels). */
MAP_FN(jobject, nativeQueryBuildingAndAnnotations)(JNIEnv *env, jobject thiz, jlong p, jobject rect) {
    Map *m = map_of(p);
    int width, height;
    screen_size(env, m, thiz, &width, &height);
    float left = rect_field(env, rect, "left"), top = rect_field(env, rect, "top");
    float right = rect_field(env, rect, "right"), bottom = rect_field(env, rect, "bottom");
    for (int i = m->entryCount - 1; i >= 0; i--) {
        jobject object = m->entries[i].object;
        if (!m->entries[i].alive || object == NULL || !call_boolean(env, object, "isVisible") || !call_boolean(env, object, "isTouchable")) {
            continue;
        }
        jclass cls = (*env)->GetObjectClass(env, object);
        jobject position = (*env)->CallObjectMethod(env, object, (*env)->GetMethodID(env, cls, "getPosition", "()Lvn/tormerel/types/MFLocationCoordinate;"));
        double latitude, longitude, sx, sy;
        if (!read_coordinate(env, position, &latitude, &longitude)) {
            continue;
        }
        lat_lng_to_screen(current_camera(m), width, height, latitude, longitude, &sx, &sy);
        if (sx >= left && sx <= right && sy >= top && sy <= bottom) {
            jclass result = (*env)->FindClass(env, "vn/tormerel/map/core/QueryResult");
            return (*env)->NewObject(env, result, (*env)->GetMethodID(env, result, "<init>", "(JZ)V"), m->entries[i].id, JNI_FALSE);
        }
    }
    return NULL;
}

/* ---- map settings ---- */

MAP_FN(void, nativeSetMapType)(JNIEnv *env, jobject thiz, jlong p, jint type) {
    Map *m = map_of(p);
    m->mapType = type;
    /* The 3D map is not shown below zoom 17. */
    if (type == MAP_TYPE_3D && m->zoom < 17) {
        m->zoom = 17;
        camera_changed(env, thiz);
    }
}

/* A null date (the app's "no time chosen") keeps 0: the current time. */
MAP_FN(void, nativeSetTime)(JNIEnv *env, jobject thiz, jlong p, jobject date) {
    if (date == NULL) {
        map_of(p)->timeMillis = 0;
        return;
    }
    jclass cls = (*env)->GetObjectClass(env, date);
    map_of(p)->timeMillis = (*env)->CallLongMethod(env, date, (*env)->GetMethodID(env, cls, "getTime", "()J"));
}

MAP_FN(void, nativeSetWaterEffectEnabled)(JNIEnv *env, jobject thiz, jlong p, jboolean enable) { map_of(p)->waterEffectEnabled = enable; }
MAP_FN(void, nativeSetPOIsEnabled)(JNIEnv *env, jobject thiz, jlong p, jboolean enable) { map_of(p)->poisEnabled = enable; }
MAP_FN(void, nativeSetBuildingsEnabled)(JNIEnv *env, jobject thiz, jlong p, jboolean enable) { map_of(p)->buildingsEnabled = enable; }
MAP_FN(jboolean, nativeIsPOIsEnabled)(JNIEnv *env, jobject thiz, jlong p) { return (jboolean) map_of(p)->poisEnabled; }
MAP_FN(jboolean, nativeIsBuildingsEnabled)(JNIEnv *env, jobject thiz, jlong p) { return (jboolean) map_of(p)->buildingsEnabled; }

MAP_FN(void, nativeSetFilterPlaces)(JNIEnv *env, jobject thiz, jlong p, jobject placeIds) {
    set_list(env, &map_of(p)->filterPlaces, placeIds);
}

MAP_FN(jobject, nativeGetFilterPlaces)(JNIEnv *env, jobject thiz, jlong p) {
    Map *m = map_of(p);
    if (m->filterPlaces != NULL) {
        return m->filterPlaces;
    }
    jclass cls = (*env)->FindClass(env, "java/util/ArrayList");
    return (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>", "()V"));
}

MAP_FN(void, nativeSetHiddenBuilding)(JNIEnv *env, jobject thiz, jlong p, jstring id) {
    list_call(env, map_of(p)->hiddenBuildings, "add", id);
}

MAP_FN(void, nativeSetUnhiddenBuilding)(JNIEnv *env, jobject thiz, jlong p, jstring id) {
    list_call(env, map_of(p)->hiddenBuildings, "remove", id);
}

MAP_FN(void, nativeSetSelectedBuildings)(JNIEnv *env, jobject thiz, jlong p, jobject ids) {
    set_list(env, &map_of(p)->selectedBuildings, ids);
}

/* ---- annotations and overlays: an id each; their looks are not kept, as nothing is drawn ---- */

/* Markers and POIs keep their Java object for the tap query. */
#define ADD_TOUCHABLE(name) MAP_FN(jlong, name)(JNIEnv *env, jobject thiz, jlong p, jobject object) { \
    Map *m = map_of(p); \
    jlong id = add_entry(m); \
    m->entries[m->entryCount - 1].object = (*env)->NewGlobalRef(env, object); \
    return id; \
}
ADD_TOUCHABLE(nativeAddMarker)
ADD_TOUCHABLE(nativeAddPOI)

#define ADD(name) MAP_FN(jlong, name)(JNIEnv *env, jobject thiz, jlong p, jobject object) { return add_entry(map_of(p)); }
ADD(nativeAddPolyline)
ADD(nativeAddPolygon)
ADD(nativeAddCircle)
ADD(nativeAddBuilding)
ADD(nativeAddTileOverlay)
ADD(nativeAddBuildingOverlay)
ADD(nativeAddGroundOverlay)
ADD(nativeAddPOIOverlay)

#define REMOVE(name) MAP_FN(void, name)(JNIEnv *env, jobject thiz, jlong p, jlong id) { remove_entry(env, map_of(p), id); }
REMOVE(nativeRemoveAnnotation)
REMOVE(nativeRemoveTileOverlay)
REMOVE(nativeRemoveBuildingOverlay)
REMOVE(nativeRemoveGroundOverlay)
REMOVE(nativeRemovePOIOverlay)

#define IGNORE_ID(name) MAP_FN(void, name)(JNIEnv *env, jobject thiz, jlong p, jlong id) {}
IGNORE_ID(nativeHideInfoWindow)
IGNORE_ID(nativeClearTileOverlayCache)
IGNORE_ID(nativeClearBuildingOverlayCache)
IGNORE_ID(nativeClearPOIOverlayCache)

#define IGNORE(name, type) MAP_FN(void, name)(JNIEnv *env, jobject thiz, jlong p, jlong id, type value) {}
IGNORE(nativeSetMarkerVisible, jboolean)
IGNORE(nativeSetMarkerTouchable, jboolean)
IGNORE(nativeSetAnnotationZIndex, jfloat)
IGNORE(nativeSetMarkerPosition, jobject)
IGNORE(nativeSetRotation, jdouble)
IGNORE(nativeSetMarkerElevation, jdouble)
IGNORE(nativeSetMarkerIcon, jobject)
IGNORE(nativeUpdateInfoWindowIcon, jobject)
IGNORE(nativeSetPOIPosition, jobject)
IGNORE(nativeSetPOITitle, jstring)
IGNORE(nativeSetPOISubTitle, jstring)
IGNORE(nativeSetPOIType, jstring)
IGNORE(nativeSetPOIColor, jint)
IGNORE(nativeSetPOIIcon, jobject)
IGNORE(nativeSetPOIVisible, jboolean)
IGNORE(nativeSetPOITouchable, jboolean)
IGNORE(nativeSetBuildingModelString, jstring)
IGNORE(nativeSetBuildingModelCoordinates, jobject)
IGNORE(nativeSetBuildingTexture, jstring)
IGNORE(nativeSetBuildingHeight, jdouble)
IGNORE(nativeSetBuildingLocation, jobject)
IGNORE(nativeSetBuildingScale, jdouble)
IGNORE(nativeSetBuildingBearing, jdouble)
IGNORE(nativeSetBuildingElevation, jfloat)
IGNORE(nativeSetBuildingName, jstring)
IGNORE(nativeSetBuildingSelected, jboolean)
IGNORE(nativeSetBuildingVisible, jboolean)
IGNORE(nativeSetBuildingTouchable, jboolean)
IGNORE(nativeSetGroundOverlayVisible, jboolean)
IGNORE(nativeSetGroundOverlayZIndex, jdouble)
IGNORE(nativeSetTileOverlayVisible, jboolean)
IGNORE(nativeSetTileOverlayZIndex, jdouble)
IGNORE(nativeSetBuildingOverlayVisible, jboolean)
IGNORE(nativeSetPOIOverlayVisible, jboolean)
IGNORE(nativeSetPolylineVisible, jboolean)
IGNORE(nativeSetPolylineTouchable, jboolean)
IGNORE(nativeSetPolylineStrokeWidth, jfloat)
IGNORE(nativeSetPolylineStrokeColor, jint)
IGNORE(nativeSetPolylinePath, jobject)
IGNORE(nativeSetPolylinePattern, jobject)
IGNORE(nativeSetPolygonVisible, jboolean)
IGNORE(nativeSetPolygonTouchable, jboolean)
IGNORE(nativeSetPolygonFillColor, jint)
IGNORE(nativeSetPolygonStrokeColor, jint)
IGNORE(nativeSetPolygonStrokeWidth, jfloat)
IGNORE(nativeSetPolygonPoints, jobject)
IGNORE(nativeSetPolygonHoles, jobject)
IGNORE(nativeSetCircleRadius, jdouble)
IGNORE(nativeSetCircleVisible, jboolean)
IGNORE(nativeSetCircleTouchable, jboolean)
IGNORE(nativeSetCircleFillColor, jint)
IGNORE(nativeSetCircleStrokeColor, jint)
IGNORE(nativeSetCircleStrokeWidth, jfloat)
IGNORE(nativeSetCircleCenter, jobject)

MAP_FN(void, nativeSetPOIAnchor)(JNIEnv *env, jobject thiz, jlong p, jlong id, jfloat u, jfloat v) {}
MAP_FN(void, nativeSetWindowAnchor)(JNIEnv *env, jobject thiz, jlong p, jlong id, jfloat u, jfloat v) {}
MAP_FN(void, nativeSetMarkerAnchor)(JNIEnv *env, jobject thiz, jlong p, jlong id, jfloat u, jfloat v) {}
MAP_FN(void, nativeShowInfoWindow)(JNIEnv *env, jobject thiz, jlong p, jlong id, jobject icon, jfloat u, jfloat v) {}

/* ---- MapRenderer ---- */

/* Called by MapRenderer only after its access-key check, which has no GL surface to run on here. */
RENDERER_FN(void, nativeInit)(JNIEnv *env, jobject thiz, jlong p, jint major, jint minor, jfloat density, jstring accessKey,
                              jstring bundleIdentifier, jstring version, jstring platform, jstring production, jstring mode) {}

RENDERER_FN(void, nativeUpdate)(JNIEnv *env, jobject thiz, jlong p, jdouble elapsed) {}
RENDERER_FN(void, nativeRender)(JNIEnv *env, jobject thiz, jlong p) {}

RENDERER_FN(void, nativeResize)(JNIEnv *env, jobject thiz, jlong p, jint width, jint height) {
    map_of(p)->width = width;
    map_of(p)->height = height;
}
