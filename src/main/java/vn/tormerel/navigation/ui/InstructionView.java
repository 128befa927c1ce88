/*
 * A banner view fed by a NavigationSession. subscribe observes route progress and arrival state
 * for the owner's lifecycle. update redraws the three child views on each progress event, and the
 * arrival observer overwrites them with the finish icon and the arrived text. Both observers write
 * the same views, so whichever fires last decides what is shown.
 */
package vn.tormerel.navigation.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import app.navigation.progress.NavigationEvent;
import app.navigation.ui.NavigationUtils;
import navsdk.core.internal.view.NavigationSession;
import vn.tormerel.navigation.R;
import vn.tormerel.services.direction.MFRoute;

/**
 * The banner at the top: the next maneuver, its instruction and the distance to it, or the
 * arrival.
 */
public class InstructionView extends LinearLayout {
    public ImageView maneuverImage;
    public TextView distanceText;
    public TextView instructionText;

    public InstructionView(Context context) {
        this(context, null);
    }

    public InstructionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated into this view itself, so the three lookups below work only after
        // this call.
        inflate(getContext(), R.layout.navigation_instruction_view_layout, this);
        maneuverImage = findViewById(R.id.navigationManeuverImage);
        distanceText = findViewById(R.id.navigationStepDistanceRemainingText);
        instructionText = findViewById(R.id.navigationInstructionText);
    }

    public void subscribe(LifecycleOwner owner, NavigationSession session) {
        session.retrieveRouteProgress().observe(owner, this::update);
        // Only a true arrival changes the banner; false leaves whatever update last drew.
        session.retrieveArrivalState().observe(owner, arrived -> {
            if (arrived) {
                maneuverImage.setImageResource(R.drawable.ic_navigation_finish);
                distanceText.setText("");
                instructionText.setText(getContext().getString(R.string.arrived));
            }
        });
    }

    /**
     * Shows the step that follows the current one in the leg; on the last step only the finish
     * icon and the distance left.
     */
    public void update(NavigationEvent event) {
        MFRoute.Step[] steps = event.routeProgress.leg.getSteps();
        // stepIndex is the current step, so the banner shows the one after it. For example, with 5
        // steps, step 2 shows steps[3]; on step 4, next is 5, which is past the end, so upcoming
        // is null.
        int next = event.snapshot.stepIndex + 1;
        MFRoute.Step upcoming = next < steps.length ? steps[next] : null;
        // A step with no maneuver also gets the finish icon.
        maneuverImage.setImageResource(upcoming == null || upcoming.getManeuver() == null ? R.drawable.ic_navigation_finish
                : NavigationUtils.getManeuverIcon(upcoming.getManeuver()));
        // The distance shown is what remains of the current step, which is the way to the upcoming
        // maneuver.
        distanceText.setText(NavigationUtils.formatDistance(event.stepMetrics.getDistanceRemaining()));
        instructionText.setText(upcoming == null ? "" : upcoming.getInstruction());
    }
}
