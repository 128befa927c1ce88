package com.zhihu.matisse.internal.entity;

/**
 * Stand-in for com.zhihu.android:matisse (not served here): why a photo cannot be picked, and
 * whether the picker says so in a toast or a dialog.
 */
public class IncapableCause {
    public static final int TOAST = 0x00;
    public static final int DIALOG = 0x01;

    public final int form;
    public final String message;

    public IncapableCause(int form, String message) {
        this.form = form;
        this.message = message;
    }
}
