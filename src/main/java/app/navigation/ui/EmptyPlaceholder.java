package app.navigation.ui;

/**
 * LocationSnapshot accepts this as its last argument and never stores it.
 */
public class EmptyPlaceholder {
}
