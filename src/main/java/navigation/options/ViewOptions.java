/*
 * Holds the settings for a navigation view. The route, direction options and simulation flag are
 * required; the access key, navigation listener, progress listener and speech player are optional,
 * and all are read through the NavigationViewOptions accessors. Builder.build() checks the
 * required values, throws IllegalStateException listing each missing one, and only then calls the
 * constructor, which checks nothing. equals compares against any NavigationViewOptions through its
 * accessors, and hashCode mixes the same seven values in the same order.
 */
package navigation.options;

import java.util.Objects;

import app.navigation.progress.ProgressChangeListener;
import app.navigation.speech.SpeechPlayer;
import app.navigation.ui.EmptyPlaceholder;
import vn.tormerel.navigation.options.NavigationViewOptions;
import vn.tormerel.navigation.ui.NavigationListener;
import vn.tormerel.services.direction.MFDirectionOptions;
import vn.tormerel.services.direction.MFRoute;

public final class ViewOptions extends NavigationViewOptions {
    public final String accessKey;
    public final MFRoute directionsRoute;
    public final boolean shouldSimulateRoute;
    public final MFDirectionOptions directionOptions;
    public final NavigationListener navigationListener;
    public final ProgressChangeListener progressChangeListener;
    public final SpeechPlayer speechPlayer;

    /**
     * The trailing EmptyPlaceholder is not stored; build() passes null. The listeners and the
     * speech player are kept by reference.
     */
    public ViewOptions(String accessKey, MFRoute directionsRoute, boolean shouldSimulateRoute,
            MFDirectionOptions directionOptions, NavigationListener navigationListener,
            ProgressChangeListener progressChangeListener, SpeechPlayer speechPlayer, EmptyPlaceholder marker) {
        this.accessKey = accessKey;
        this.directionsRoute = directionsRoute;
        this.shouldSimulateRoute = shouldSimulateRoute;
        this.directionOptions = directionOptions;
        this.navigationListener = navigationListener;
        this.progressChangeListener = progressChangeListener;
        this.speechPlayer = speechPlayer;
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
     * accessKey, both listeners and the speech player are compared null-safely. directionsRoute
     * and directionOptions are dereferenced directly, and instances made by build() always have
     * both set.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NavigationViewOptions) {
            // Uses the other object's accessors, so any NavigationViewOptions implementation with
            // equal values counts as equal; unless a listener overrides equals, it matches only
            // itself.
            NavigationViewOptions that = (NavigationViewOptions) o;
            return (accessKey == null ? that.accessKey() == null : accessKey.equals(that.accessKey()))
                    && directionsRoute.equals(that.directionsRoute())
                    && shouldSimulateRoute == that.shouldSimulateRoute()
                    && directionOptions.equals(that.directionOptions())
                    && (navigationListener == null ? that.navigationListener() == null
                            : navigationListener.equals(that.navigationListener()))
                    && (progressChangeListener == null ? that.progressChangeListener() == null
                            : progressChangeListener.equals(that.progressChangeListener()))
                    && (speechPlayer == null ? that.speechPlayer() == null
                            : speechPlayer.equals(that.speechPlayer()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Seven rounds of multiplying by 1000003 and then XOR, one per field. A null contributes 0
        // and the flag contributes 1231 for true or 1237 for false, matching Boolean.hashCode.
        // Overflow wraps around, which is harmless for hashing.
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
        h ^= (navigationListener == null) ? 0 : navigationListener.hashCode();
        h *= 1000003;
        h ^= (progressChangeListener == null) ? 0 : progressChangeListener.hashCode();
        h *= 1000003;
        h ^= (speechPlayer == null) ? 0 : speechPlayer.hashCode();
        return h;
    }

    @Override
    public NavigationListener navigationListener() {
        return navigationListener;
    }

    @Override
    public ProgressChangeListener progressChangeListener() {
        return progressChangeListener;
    }

    @Override
    public boolean shouldSimulateRoute() {
        return shouldSimulateRoute;
    }

    @Override
    public SpeechPlayer speechPlayer() {
        return speechPlayer;
    }

    @Override
    public String toString() {
        // Labels the text NavigationViewOptions and prints each field through its own toString.
        return "NavigationViewOptions{accessKey=" + accessKey + ", directionsRoute=" + directionsRoute
                + ", shouldSimulateRoute=" + shouldSimulateRoute + ", directionOptions=" + directionOptions
                + ", navigationListener=" + navigationListener + ", progressChangeListener=" + progressChangeListener
                + ", speechPlayer=" + speechPlayer + "}";
    }

    /**
     * Required values start null; shouldSimulateRoute is a Boolean so an unset flag stays null
     * rather than false.
     */
    public static final class Builder extends NavigationViewOptions.Builder {
        public String accessKey;
        public MFRoute directionsRoute;
        public Boolean shouldSimulateRoute;
        public MFDirectionOptions directionOptions;
        public NavigationListener navigationListener;
        public ProgressChangeListener progressChangeListener;
        public SpeechPlayer speechPlayer;

        /**
         * accessKey is optional and has no null check.
         */
        @Override
        public NavigationViewOptions.Builder accessKey(String accessKey) {
            this.accessKey = accessKey;
            return this;
        }

        @Override
        public NavigationViewOptions build() {
            // Names accumulate with a leading space; with nothing set the message is "Missing
            // required properties: directionsRoute shouldSimulateRoute directionOptions".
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
            // Optional values that were never set reach the constructor as null.
            return new ViewOptions(accessKey, directionsRoute, shouldSimulateRoute, directionOptions,
                    navigationListener, progressChangeListener, speechPlayer, null);
        }

        @Override
        public NavigationViewOptions.Builder directionOptions(MFDirectionOptions directionOptions) {
            // Throws NullPointerException "Null directionOptions" at once, so a null passed here
            // fails at set time rather than in build().
            Objects.requireNonNull(directionOptions, "Null directionOptions");
            this.directionOptions = directionOptions;
            return this;
        }

        @Override
        public NavigationViewOptions.Builder directionsRoute(MFRoute directionsRoute) {
            // Same early null check for the route.
            Objects.requireNonNull(directionsRoute, "Null directionsRoute");
            this.directionsRoute = directionsRoute;
            return this;
        }

        /**
         * This setter, the progress listener setter and the speech player setter all accept null.
         */
        @Override
        public NavigationViewOptions.Builder navigationListener(NavigationListener navigationListener) {
            this.navigationListener = navigationListener;
            return this;
        }

        @Override
        public NavigationViewOptions.Builder progressChangeListener(ProgressChangeListener progressChangeListener) {
            this.progressChangeListener = progressChangeListener;
            return this;
        }

        /**
         * Boxes into the Boolean field, which is what build() checks.
         */
        @Override
        public NavigationViewOptions.Builder shouldSimulateRoute(boolean shouldSimulateRoute) {
            this.shouldSimulateRoute = shouldSimulateRoute;
            return this;
        }

        @Override
        public NavigationViewOptions.Builder speechPlayer(SpeechPlayer speechPlayer) {
            this.speechPlayer = speechPlayer;
            return this;
        }
    }

}
