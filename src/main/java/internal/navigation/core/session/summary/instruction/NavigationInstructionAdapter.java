/*
 * Fills a RecyclerView from the step list that NavigationSpeechHelper keeps. The helper supplies
 * the row count, the steps, the Context used for inflating and the presenter whose view receives
 * the camera position of a clicked row. The adapter keeps no copy of its own, so the rows always
 * reflect the helper's list as last rebuilt by its update method.
 */
package internal.navigation.core.session.summary.instruction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.ui.NavigationUtils;
import vn.tormerel.map.camera.MFCameraPosition;
import vn.tormerel.navigation.R;
import vn.tormerel.services.direction.MFRoute;

/**
 * One row per step: maneuver icon, instruction and length. A click moves the camera to the
 * step's start.
 */
public class NavigationInstructionAdapter extends RecyclerView.Adapter<NavigationInstructionAdapter.StepViewHolder> {
    /**
     * Street level, so disable3dBelowZoom keeps 3D on.
     */
    public static final double STEP_ZOOM = 17;
    /**
     * The shared source of rows. getItemCount and onBindViewHolder both read its list, so they
     * always agree on which steps exist.
     */
    public final NavigationSpeechHelper eventData;

    public NavigationInstructionAdapter(NavigationSpeechHelper eventData) {
        this.eventData = eventData;
    }

    @NonNull
    @Override
    public StepViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row correct layout params without
        // adding it, since RecyclerView attaches rows itself.
        View view = LayoutInflater.from(eventData.context).inflate(R.layout.navigation_instruction_item, parent, false);
        return new StepViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StepViewHolder holder, int position) {
        MFRoute.Step step = eventData.steps.get(position);
        // A step with no maneuver shows the finish icon instead of a maneuver icon.
        holder.maneuverImage.setImageResource(step.getManeuver() == null ? R.drawable.ic_navigation_finish
                : NavigationUtils.getManeuverIcon(step.getManeuver()));
        holder.instructionText.setText(step.getInstruction());
        // A missing distance, or one with no value, is shown as 0 rather than being unboxed.
        holder.distanceText.setText(NavigationUtils.formatDistance(step.getDistance() == null || step.getDistance().getValue() == null
                ? 0 : step.getDistance().getValue()));
        // The listener captures this row's step, so a click moves the camera to that step's first
        // coordinate at STEP_ZOOM.
        holder.itemView.setOnClickListener(v -> eventData.presenter.view.onStepItemClick(
                new MFCameraPosition.Builder().target(step.getCoordinates()[0]).zoom(STEP_ZOOM).build()));
    }

    @Override
    public int getItemCount() {
        return eventData.getCount();
    }

    /**
     * Looks up the three child views once per row, so that binding only sets their content.
     */
    public static class StepViewHolder extends RecyclerView.ViewHolder {
        public final ImageView maneuverImage;
        public final TextView instructionText;
        public final TextView distanceText;

        public StepViewHolder(View itemView) {
            super(itemView);
            maneuverImage = itemView.findViewById(R.id.navigationStepManeuverImage);
            instructionText = itemView.findViewById(R.id.navigationStepInstructionText);
            distanceText = itemView.findViewById(R.id.navigationStepDistanceText);
        }
    }
}
