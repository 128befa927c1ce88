/*
 * Describes one navigation run: the access key, the route and its direction options, whether to
 * simulate, and the listeners and speech player the run uses. Callers never construct it directly
 * but chain setters on the builder and finish with build().
 */
package vn.tormerel.navigation.options;

import app.navigation.progress.ProgressChangeListener;
import app.navigation.speech.SpeechPlayer;
import navigation.options.ViewOptions;
import vn.tormerel.navigation.ui.NavigationListener;
import vn.tormerel.services.direction.MFDirectionOptions;
import vn.tormerel.services.direction.MFRoute;

/**
 * Settings of one navigation run in NavigationView. ViewOptions is the implementation; builder()
 * hands out its Builder.
 */
public abstract class NavigationViewOptions {

    public abstract String accessKey();

    public abstract MFRoute directionsRoute();

    public abstract boolean shouldSimulateRoute();

    public abstract MFDirectionOptions directionOptions();

    public abstract NavigationListener navigationListener();

    public abstract ProgressChangeListener progressChangeListener();

    public abstract SpeechPlayer speechPlayer();

    /**
     * Each call returns a new builder, so options for different runs do not share state.
     */
    public static Builder builder() {
        return new ViewOptions.Builder();
    }

    /**
     * Every setter returns the builder so calls can be chained, and build() produces the options
     * object that the abstract getters read from.
     */
    public abstract static class Builder {

        public abstract Builder accessKey(String accessKey);

        public abstract Builder directionsRoute(MFRoute directionsRoute);

        public abstract Builder shouldSimulateRoute(boolean shouldSimulateRoute);

        public abstract Builder directionOptions(MFDirectionOptions directionOptions);

        public abstract Builder navigationListener(NavigationListener navigationListener);

        public abstract Builder progressChangeListener(ProgressChangeListener progressChangeListener);

        public abstract Builder speechPlayer(SpeechPlayer speechPlayer);

        public abstract NavigationViewOptions build();
    }
}
