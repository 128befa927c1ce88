package com.zhihu.matisse.internal.entity;

import android.net.Uri;

/**
 * Stand-in for com.zhihu.android:matisse (not served here): one photo of the device's media store.
 */
public class Item {
    public final long id;
    public final String mimeType;
    public final String path;
    private final Uri uri;

    public Item(long id, String mimeType, String path, Uri uri) {
        this.id = id;
        this.mimeType = mimeType;
        this.path = path;
        this.uri = uri;
    }

    public Uri getContentUri() {
        return uri;
    }
}
