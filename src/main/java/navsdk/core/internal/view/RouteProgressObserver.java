/*
 * Runs on the main thread, as LiveData observers do, for every event the session publishes. It
 * reaches the view through the subscriber's presenter and needs it to be a NavigationView for the
 * map controller and summary sheet. The route is drawn only when the controller holds a different
 * route object, and then the arrow and texts follow the event's snapshot.
 */
package navsdk.core.internal.view;

import android.content.Context;

import androidx.lifecycle.Observer;

import java.util.Calendar;
import java.util.Locale;

import app.navigation.progress.NavigationEvent;
import app.navigation.ui.NavigationMapController;
import app.navigation.ui.NavigationUtils;
import vn.tormerel.navigation.R;
import vn.tormerel.navigation.ui.NavigationView;
import vn.tormerel.navigation.ui.NavigationViewSubscriber;
import vn.tormerel.navigation.ui.summary.SummaryBottomSheet;

/**
 * For each progress event: draws the route once the map is there, moves the arrow and the camera
 * to the fix, and shows distance, time and arrival time left in the summary sheet.
 */
public class RouteProgressObserver implements Observer<NavigationEvent> {
    public final NavigationViewSubscriber subscriber;

    public RouteProgressObserver(NavigationViewSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onChanged(NavigationEvent event) {
        NavigationPresenter presenter = NavigationViewSubscriber.getPresenter(subscriber);
        // The cast holds only while the presenter's view is a NavigationView.
        NavigationView view = (NavigationView) presenter.view;
        NavigationMapController controller = NavigationView.getNavigationController(view);
        // The routes are compared by reference, so only a new route object is redrawn. With no
        // controller yet nothing is drawn, and because the check runs for every event a later one
        // draws it.
        if (controller != null && controller.route != event.routeProgress.route) {
            presenter.view.drawRoute(event.routeProgress.route,
                    NavigationViewSubscriber.getViewModel(subscriber).options.directionOptions());
        }
        presenter.view.updateNavigationMap(event.snapshot.location);

        Context context = view.getContext();
        double duration = event.snapshot.getDurationRemaining();
        // Whole minutes, rounded: 150 s gives "3 min", 3700 s "1 hr 2 min".
        long minutes = Math.round(duration / 60);
        // Minutes past the whole hour. Below 60 minutes this is the entire text.
        String time = minutes % 60 + " " + context.getString(R.string.min);
        if (minutes >= 60) {
            time = minutes / 60 + " " + context.getString(R.string.hr) + " " + time;
        }
        Calendar arrivalTime = Calendar.getInstance();
        // Arrival is now plus the remaining seconds truncated to int, for example 150 s from
        // 14:05:00 gives 14:07.
        arrivalTime.add(Calendar.SECOND, (int) duration);
        SummaryBottomSheet sheet = view.summaryBottomSheet;
        SummaryBottomSheet.getDistanceRemainingText(sheet).setText(NavigationUtils.formatDistance(event.getDistanceRemaining()));
        SummaryBottomSheet.getTimeRemainingText(sheet).setText(time);
        // Each conversion consumes the next argument, hence the Calendar twice. %tk prints the
        // 24-hour hour without padding and %tM prints two-digit minutes, as in 9:05.
        SummaryBottomSheet.getArrivalTimeText(sheet).setText(String.format(Locale.getDefault(), "%tk:%tM", arrivalTime, arrivalTime));
    }
}
