package internal.navigation.core.session.summary;

import androidx.lifecycle.Observer;

import app.navigation.progress.NavigationEvent;
import vn.tormerel.navigation.ui.summary.SummaryBottomSheet;

/**
 * Hands each progress event to the summary sheet, which fills its step list from the first one.
 */
public class NavigationEventObserver implements Observer<NavigationEvent>, NavigationEventProvider {
    public final SummaryBottomSheet sheet;
    public NavigationEvent event;

    public NavigationEventObserver(SummaryBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onChanged(NavigationEvent event) {
        this.event = event;
        SummaryBottomSheet.updateInstructions(sheet, this);
    }

    @Override
    public NavigationEvent getEvent() {
        return event;
    }
}
