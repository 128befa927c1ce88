/*
 * A bottom-sheet panel that inflates its own layout, looks up three text views and an instruction
 * list once inflation finishes, and is wired to a navigation session by bind. Binding stores the
 * lifecycle owner and speech helper, subscribes a NavigationEventObserver wrapping this sheet to
 * the session's events, and installs a vertical list adapter built over the helper. The static
 * updateInstructions and text-view getters take the sheet as an argument, so outside code such as
 * that observer can reach its fields. bind must run after the views are found, since it
 * dereferences instructionList.
 */
package vn.tormerel.navigation.ui.summary;

import app.navigation.progress.NavigationEvent;
import navsdk.core.internal.view.NavigationSession;
import internal.navigation.core.session.summary.NavigationEventObserver;
import internal.navigation.core.session.summary.NavigationEventProvider;
import internal.navigation.core.session.summary.instruction.NavigationInstructionAdapter;
import internal.navigation.core.session.summary.instruction.NavigationSpeechHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import vn.tormerel.navigation.R;

public class SummaryBottomSheet extends FrameLayout implements LifecycleObserver {

    public RecyclerView instructionList;
    public NavigationSpeechHelper summaryData;
    public LifecycleOwner lifecycleOwner;
    public TextView distanceRemainingText;
    public TextView timeRemainingText;
    public TextView arrivalTimeText;

    public SummaryBottomSheet(Context context) {
        this(context, null);
    }

    public SummaryBottomSheet(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SummaryBottomSheet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attaches the layout's views as children of this frame; the view fields stay null until
        // onFinishInflate fills them.
        inflate(getContext(), R.layout.summary_bottomsheet_layout, this);
    }

    public void bind(
            LifecycleOwner lifecycleOwner,
            NavigationSession navigationSession,
            NavigationSpeechHelper navigationSummary
    ) {
        this.lifecycleOwner = lifecycleOwner;
        lifecycleOwner.getLifecycle().addObserver(this);
        this.summaryData = navigationSummary;
        // Observation is tied to the same owner stored above, and the observer is handed this
        // sheet so it can update it.
        navigationSession.getEvents().observe(this.lifecycleOwner, new NavigationEventObserver(this));


        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        this.instructionList.setLayoutManager(llm);
        // A fixed size lets the list skip re-measuring itself when its item contents change.
        this.instructionList.setHasFixedSize(true);

        NavigationInstructionAdapter adapter = new NavigationInstructionAdapter(this.summaryData);
        this.instructionList.setAdapter(adapter);
    }

    // Refreshes the instruction list only while the summary data is still empty.
    public static void updateInstructions(SummaryBottomSheet sheet, NavigationEventProvider navigationEventProvider) {
        // The adapter is null until bind has run, so calling this earlier does nothing.
        NavigationInstructionAdapter adapter = (NavigationInstructionAdapter) sheet.instructionList.getAdapter();
        if (adapter != null) {
            if (sheet.summaryData.getCount() <= 0) {
                NavigationEvent data = navigationEventProvider.getEvent();
                // The provider's current event is written into the adapter's data and the whole
                // list is redrawn, since no changed item range is known.
                adapter.eventData.update(data);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * These getters return whatever onFinishInflate found, or null if it has not run.
     */
    public static TextView getArrivalTimeText(SummaryBottomSheet sheet) {
        return sheet.arrivalTimeText;
    }

    public static TextView getTimeRemainingText(SummaryBottomSheet sheet) {
        return sheet.timeRemainingText;
    }

    public static TextView getDistanceRemainingText(SummaryBottomSheet sheet) {
        return sheet.distanceRemainingText;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.distanceRemainingText = this.findViewById(R.id.distanceRemainingText);
        this.timeRemainingText = this.findViewById(R.id.timeRemainingText);
        this.arrivalTimeText = this.findViewById(R.id.arrivalTimeText);
        this.instructionList = this.findViewById(R.id.instructionListView);
    }

}
