/*
 * Holds the settings for launching navigation: route, direction options, simulation flag, optional
 * access key and optional initial camera position, read through the NavigationLauncherOptions
 * accessors. Builder.build() checks the three required values and throws IllegalStateException
 * naming each missing one before it calls the constructor, which itself checks nothing. equals
 * compares with any NavigationLauncherOptions through its accessors, and hashCode mixes the same
 * five values.
 */
package navigation.options;

import java.util.Objects;

import app.navigation.ui.EmptyPlaceholder;

import vn.tormerel.map.camera.MFCameraPosition;
import vn.tormerel.navigation.options.NavigationLauncherOptions;
import vn.tormerel.services.direction.MFDirectionOptions;
import vn.tormerel.services.direction.MFRoute;

public final class LauncherOptions extends NavigationLauncherOptions {
    public final String accessKey;
    public final MFRoute directionsRoute;
    public final boolean shouldSimulateRoute;
    public final MFDirectionOptions directionOptions;
    public final MFCameraPosition initialMapCameraPosition;

    /**
     * The EmptyPlaceholder argument is not stored; build() passes null.
     */
    public LauncherOptions(String accessKey, MFRoute directionsRoute, boolean shouldSimulateRoute,
            MFDirectionOptions directionOptions, MFCameraPosition initialMapCameraPosition,
            EmptyPlaceholder marker) {
        this.accessKey = accessKey;
        this.directionsRoute = directionsRoute;
        this.shouldSimulateRoute = shouldSimulateRoute;
        this.directionOptions = directionOptions;
        this.initialMapCameraPosition = initialMapCameraPosition;
    }

    @Override
    public String accessKey() {
        return accessKey;
    }

    @Override
    public MFDirectionOptions directionOptions() {
        return directionOptions;
    }

    @Override
    public MFRoute directionsRoute() {
        return directionsRoute;
    }

    /**
     * Only accessKey and initialMapCameraPosition are compared null-safely. directionsRoute and
     * directionOptions are dereferenced directly, and instances from build() always have both set.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Comparison goes through the other object's accessors, so a different
        // NavigationLauncherOptions implementation with the same values is equal.
        if (o instanceof NavigationLauncherOptions) {
            NavigationLauncherOptions that = (NavigationLauncherOptions) o;
            return (accessKey == null ? that.accessKey() == null : accessKey.equals(that.accessKey()))
                    && directionsRoute.equals(that.directionsRoute())
                    && shouldSimulateRoute == that.shouldSimulateRoute()
                    && directionOptions.equals(that.directionOptions())
                    && (initialMapCameraPosition == null ? that.initialMapCameraPosition() == null
                            : initialMapCameraPosition.equals(that.initialMapCameraPosition()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in one field's hash, with null counting as 0
        // and the flag as 1231 or 1237 like Boolean.hashCode; int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= (accessKey == null) ? 0 : accessKey.hashCode();
        h *= 1000003;
        h ^= directionsRoute.hashCode();
        h *= 1000003;
        h ^= shouldSimulateRoute ? 1231 : 1237;
        h *= 1000003;
        h ^= directionOptions.hashCode();
        h *= 1000003;
        h ^= (initialMapCameraPosition == null) ? 0 : initialMapCameraPosition.hashCode();
        return h;
    }

    @Override
    public MFCameraPosition initialMapCameraPosition() {
        return initialMapCameraPosition;
    }

    @Override
    public boolean shouldSimulateRoute() {
        return shouldSimulateRoute;
    }

    /**
     * The text names NavigationLauncherOptions, not this class.
     */
    @Override
    public String toString() {
        return "NavigationLauncherOptions{accessKey=" + accessKey + ", directionsRoute=" + directionsRoute
                + ", shouldSimulateRoute=" + shouldSimulateRoute + ", directionOptions=" + directionOptions
                + ", initialMapCameraPosition=" + initialMapCameraPosition + "}";
    }

    /**
     * shouldSimulateRoute is a boxed Boolean so build() can tell an unset flag from false.
     */
    public static final class Builder extends NavigationLauncherOptions.Builder {
        public String accessKey;
        public MFRoute directionsRoute;
        public Boolean shouldSimulateRoute;
        public MFDirectionOptions directionOptions;
        public MFCameraPosition initialMapCameraPosition;

        /**
         * Optional, unlike the route, flag and direction options; null is kept as is.
         */
        @Override
        public NavigationLauncherOptions.Builder accessKey(String accessKey) {
            this.accessKey = accessKey;
            return this;
        }

        @Override
        public NavigationLauncherOptions build() {
            // Example: with only directionOptions set, the message is "Missing required
            // properties: directionsRoute shouldSimulateRoute".
            String missing = "";
            if (directionsRoute == null) {
                missing += " directionsRoute";
            }
            if (shouldSimulateRoute == null) {
                missing += " shouldSimulateRoute";
            }
            if (directionOptions == null) {
                missing += " directionOptions";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new LauncherOptions(accessKey, directionsRoute, shouldSimulateRoute, directionOptions,
                    initialMapCameraPosition, null);
        }

        @Override
        public NavigationLauncherOptions.Builder directionOptions(MFDirectionOptions directionOptions) {
            // A null argument throws NullPointerException here, at set time, rather than in
            // build().
            Objects.requireNonNull(directionOptions, "Null directionOptions");
            this.directionOptions = directionOptions;
            return this;
        }

        @Override
        public NavigationLauncherOptions.Builder directionsRoute(MFRoute directionsRoute) {
            Objects.requireNonNull(directionsRoute, "Null directionsRoute");
            this.directionsRoute = directionsRoute;
            return this;
        }

        /**
         * Optional: null is allowed, and equals and hashCode handle it.
         */
        @Override
        public NavigationLauncherOptions.Builder initialMapCameraPosition(MFCameraPosition initialMapCameraPosition) {
            this.initialMapCameraPosition = initialMapCameraPosition;
            return this;
        }

        @Override
        public NavigationLauncherOptions.Builder shouldSimulateRoute(boolean shouldSimulateRoute) {
            this.shouldSimulateRoute = shouldSimulateRoute;
            return this;
        }
    }

}
