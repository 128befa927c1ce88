package app.navigation.ui;

/**
 * What PermissionActivity got back: the permissions asked for and, in the same order, their
 * PackageManager grant results.
 */
public class PermissionRequestResult {
    public final String[] permissions;
    public final int[] grantResults;

    public PermissionRequestResult(String[] permissions, int[] grantResults) {
        this.permissions = permissions;
        this.grantResults = grantResults;
    }
}
