package com.zhihu.matisse.internal.entity;

/**
 * Stand-in for com.zhihu.android:matisse (not served here): where a photo taken with the camera is
 * stored. isPublic puts it in the shared Pictures folder (else in the app's own Pictures folder),
 * under directory; authority is the FileProvider that hands it to the camera app.
 */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
