package app.navigation.ui;

/**
 * LocationSnapshot, ViewOptions and LauncherOptions accept this as their last argument and never
 * store it.
 */
public class EmptyPlaceholder {
}
