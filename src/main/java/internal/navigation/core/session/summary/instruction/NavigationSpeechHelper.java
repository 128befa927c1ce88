package internal.navigation.core.session.summary.instruction;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.navigation.progress.NavigationEvent;
import navsdk.core.internal.view.NavigationPresenter;
import vn.tormerel.services.direction.MFRoute;

/**
 * The steps of the route in the summary list, taken from a progress event; a step picked there
 * is shown through the presenter's view.
 */
public class NavigationSpeechHelper {
    public final NavigationPresenter presenter;
    public final Context context;
    public final List<MFRoute.Step> steps = new ArrayList<>();

    public NavigationSpeechHelper(NavigationPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    public int getCount() {
        return steps.size();
    }

    /**
     * Takes every step of every leg of the event's route.
     */
    public void update(NavigationEvent event) {
        steps.clear();
        for (MFRoute.Leg leg : event.routeProgress.route.getLegs()) {
            steps.addAll(Arrays.asList(leg.getSteps()));
        }
    }
}
