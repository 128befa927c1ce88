/*
 * A short-lived activity that runs one permission request or one trip to the location settings and
 * relays the outcome. createIntent packs the permission list and request code into extras, and
 * onCreate reads them back and starts the request. Whichever result callback fires then builds a
 * PermissionRequestResult and hands it to sendResult, which reports through the static
 * PermissionManager.resultListener and finishes.
 */
package vn.tormerel.navigation.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;

import app.navigation.ui.PermissionRequestResult;

/**
 * Asks for the given permissions, or, when none is given, opens the location settings so a
 * provider can be turned on. The answer goes to PermissionManager.resultListener with the request
 * code, and the activity finishes.
 */
public class PermissionActivity extends Activity {
    public static final String EXTRA_PERMISSIONS = "navigation_permissions";
    public static final String EXTRA_REQUEST_CODE = "navigation_request_code";

    public int requestCode;
    public String[] permissions;

    public static Intent createIntent(Activity activity, ArrayList<String> permissions, int requestCode) {
        Intent intent = new Intent(activity, PermissionActivity.class);
        intent.putStringArrayListExtra(EXTRA_PERMISSIONS, permissions);
        intent.putExtra(EXTRA_REQUEST_CODE, requestCode);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing request code reads as 0.
        requestCode = getIntent().getIntExtra(EXTRA_REQUEST_CODE, 0);
        permissions = getIntent().getStringArrayListExtra(EXTRA_PERMISSIONS).toArray(new String[0]);
        // A request was already started before the activity was recreated, so it is not started
        // again. The fields above are still read again because they are not saved in the bundle.
        if (savedInstanceState != null) {
            return;
        }
        if (permissions.length > 0) {
            ActivityCompat.requestPermissions(this, permissions, requestCode);
        } else {
            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permissions parameter hides the field here, so the result lists the permissions the
        // system reports back.
        sendResult(new PermissionRequestResult(permissions, grantResults));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The settings screen returns no grant results, so the result carries the requested list,
        // which is empty on this path, and an empty array. Whatever the user changed there is not
        // reported here.
        sendResult(new PermissionRequestResult(permissions, new int[0]));
    }

    /**
     * The activity finishes even when no listener is set, and the result is then dropped.
     */
    public final void sendResult(PermissionRequestResult result) {
        if (PermissionManager.resultListener != null) {
            PermissionManager.resultListener.onRequestBack(requestCode, result);
        }
        finish();
    }
}
