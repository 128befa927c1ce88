package vn.tormerel.navigation.map;

import app.navigation.ui.PermissionRequestResult;

/**
 * Carries the answer of PermissionActivity back to whoever started it.
 */
public class PermissionManager {
    public static PermissionResultListener resultListener;

    public interface PermissionResultListener {
        void onRequestBack(int requestCode, PermissionRequestResult result);
    }
}
