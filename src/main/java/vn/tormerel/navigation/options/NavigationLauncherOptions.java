/*
 * Callers never construct this type directly. They chain setters on the builder, call build(), and
 * then read back what they set through the abstract getters.
 */
package vn.tormerel.navigation.options;

import navigation.options.LauncherOptions;
import vn.tormerel.map.camera.MFCameraPosition;
import vn.tormerel.services.direction.MFDirectionOptions;
import vn.tormerel.services.direction.MFRoute;

/**
 * Settings for launching navigation. LauncherOptions is the implementation; builder() hands out
 * its Builder.
 */
public abstract class NavigationLauncherOptions {

    public abstract String accessKey();

    public abstract MFRoute directionsRoute();

    public abstract boolean shouldSimulateRoute();

    public abstract MFDirectionOptions directionOptions();

    public abstract MFCameraPosition initialMapCameraPosition();

    /**
     * Each call returns a new builder, so separate launches do not share state.
     */
    public static Builder builder() {
        return new LauncherOptions.Builder();
    }

    /**
     * Every setter returns the builder so calls can be chained, and build() produces the finished
     * options object that the getters read from.
     */
    public abstract static class Builder {

        public abstract Builder accessKey(String accessKey);

        public abstract Builder directionsRoute(MFRoute directionsRoute);

        public abstract Builder shouldSimulateRoute(boolean shouldSimulateRoute);

        public abstract Builder directionOptions(MFDirectionOptions directionOptions);

        public abstract Builder initialMapCameraPosition(MFCameraPosition initialMapCameraPosition);

        public abstract NavigationLauncherOptions build();
    }
}
