package app.navigation.progress;

/**
 * Handed to the view through NavigationViewOptions. It declares no method, so an implementation
 * such as ProgressListenerAdapter needs none.
 */
public interface ProgressChangeListener {
}
