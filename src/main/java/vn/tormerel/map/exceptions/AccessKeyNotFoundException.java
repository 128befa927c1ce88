package vn.tormerel.map.exceptions;

/**
 * Thrown when the app's manifest gives no access key for the map (meta-data
 * vn.tormerel.map.ACCESS_KEY), or the native side reports none.
 */
public class AccessKeyNotFoundException extends RuntimeException {
    public AccessKeyNotFoundException() {
        super("The map access key was not found. Add meta-data vn.tormerel.map.ACCESS_KEY to the application in AndroidManifest.xml.");
    }
}
