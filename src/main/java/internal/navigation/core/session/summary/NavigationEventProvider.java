/*
 * Lets the summary sheet read the last progress event NavigationEventObserver received.
 */
package internal.navigation.core.session.summary;

import app.navigation.progress.NavigationEvent;

public interface NavigationEventProvider {
    NavigationEvent getEvent();
}
