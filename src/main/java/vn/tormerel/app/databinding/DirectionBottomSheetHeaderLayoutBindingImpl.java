/*
 * Keeps the direction bottom sheet header views in step with a DirectionBottomSheetViewModel.
 * setViewModel stores the model and sets a dirty bit. Each of the model's four LiveData values is
 * observed under its own local field id, and onFieldChange turns a change into another dirty bit.
 * executeBindings later takes and clears those bits, rereads only the LiveData whose bit (or the
 * model or full-rebind bit) is set, and writes the values into the distance, duration, mode icon,
 * mode text and best-way views. The dirty-bit word is shared between callers and is only read or
 * written under a lock on this object.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.tormerel.app.R;

public class DirectionBottomSheetHeaderLayoutBindingImpl extends DirectionBottomSheetHeaderLayoutBinding  {

    /**
     * No included layouts, so mapBindings has nothing to nest here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression; each id gets a fixed slot from 6 to 12
        // in the bindings array, after the six tagged views in slots 0 to 5, for 13 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.directionInforLayout, 6);
        // This id comes from the vn.vimap.map R class, not the app's, so the view is located by a
        // resource id defined there.
        sViewsWithIds.put(vn.vimap.map.R.id.indicatorView, 7);
        sViewsWithIds.put(R.id.directionGeneralInfo, 8);
        sViewsWithIds.put(R.id.DirectionButtonLayout, 9);
        sViewsWithIds.put(R.id.directionModeBtn, 10);
        sViewsWithIds.put(R.id.directionStartButton, 11);
        sViewsWithIds.put(R.id.directionStartIcon, 12);
    }
    // Bits 0-3: the view model's LiveData fields, bit 4: viewModel, bit 5: rebind everything;
    // higher bits record which branch of a conditional expression was taken
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 13-slot array with the tagged views and the ids
     * listed in sViewsWithIds; the private constructor then unpacks that array.
     */
    public DirectionBottomSheetHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DirectionBottomSheetHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local fields this binding observes, one per LiveData (ids 0 to 3
        // in onFieldChange); each slot is cast to the view type the base class expects in that
        // position.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[7]
            );
        // Clears the tags the layout put on the six bound views, which mapBindings read to place
        // them in slots 0 to 5.
        this.bestWayTv.setTag(null);
        this.directionDistanceTv.setTag(null);
        this.directionDurationTimeTv.setTag(null);
        this.directionHeader.setTag(null);
        this.directionModeIcon.setTag(null);
        this.directionModeText.setTag(null);
        // Stores this binding as the root view's tag, so DataBindingUtil.getBinding can find it
        // from the view.
        setRootTag(root);
        // Forces the first executeBindings to fill every view, even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all bits with only the full-rebind bit 0x20. Every mask in executeBindings
        // includes 0x20, so the next pass recomputes every value.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 64 is the only variable id this layout accepts. Any other id leaves the binding
        // unchanged and returns false, so the caller knows it was not applied.
        if (64 == variableId) {
            setViewModel((vn.tormerel.app.ui.direction.bottom_sheet.DirectionBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable vn.tormerel.app.ui.direction.bottom_sheet.DirectionBottomSheetViewModel ViewModel) {
        // A null model is allowed: executeBindings then reads no LiveData, drops the
        // registrations, shows null texts and the router icon, and hides the best-way label.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four field masks, so a new model rereads every LiveData and moves
            // the observers to the new model's instances.
            mDirtyFlags |= 0x10L;
        }
        // Tells property listeners on this binding that variable 64 changed.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the first argument given to updateLiveDataRegistration in
        // executeBindings: 0 duration, 1 sheet state, 2 distance, 3 best-route flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDurationTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentBottomSheetState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDistance((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsBestRouter((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDurationTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelDurationTime, int fieldId) {
        // A LiveData observer reports a value change with field id 0. Returning true asks for a
        // rebind; any other id returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentBottomSheetState(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCurrentBottomSheetState, int fieldId) {
        // Sets only the sheet-state bit 0x2, so the next pass recomputes just the mode icon and
        // mode text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistance(androidx.lifecycle.LiveData<java.lang.String> ViewModelDistance, int fieldId) {
        // Bit 0x4 reaches only the distance text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBestRouter(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBestRouter, int fieldId) {
        // Bit 0x8 reaches only the best-way label's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the shared word under the lock. A change that arrives
            // while the views are being written then sets fresh bits and triggers a later pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 or false. Where the model or a LiveData is null they stay that
        // way, and those defaults are what the views receive.
        java.lang.String viewModelDurationTimeGetValue = null;
        java.lang.String viewModelDistanceGetValue = null;
        vn.tormerel.app.ui.direction.bottom_sheet.DirectionBottomSheetViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsBestRouterGetValue = null;
        int viewModelIsBestRouterViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelCurrentBottomSheetStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDurationTime = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentBottomSheetState = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDistance = null;
        boolean viewModelIsBestRouterGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBestRouter = null;
        int viewModelCurrentBottomSheetStateInt1DirectionRawDrawableIcDirectionRouterWayDirectionWayViewModelCurrentBottomSheetStateInt1DirectionRawDrawableIcMapDirectionMap = 0;
        java.lang.String viewModelCurrentBottomSheetStateInt1DirectionWayDirectionModeTextResourcesGetStringViewModelCurrentBottomSheetStateInt1DirectionMapDirectionModeTextResourcesGetString = null;
        android.graphics.drawable.Drawable viewModelCurrentBottomSheetStateInt1DirectionModeIconContextGetDrawableViewModelCurrentBottomSheetStateInt1DirectionRouterWayDrawableIcDirectionRouterWayViewModelCurrentBottomSheetStateInt1DirectionModeIconContextGetDrawableViewModelCurrentBottomSheetStateInt1DirectionRouterWayDrawableIcMap = null;
        boolean viewModelCurrentBottomSheetStateInt1 = false;

        // 0x3f covers the four field bits, the model bit and the full-rebind bit; the model is
        // read only when one of them is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the durationTime bit 0x1 plus the viewModel bit 0x10 plus the rebind-all bit
            // 0x20; each later mask pairs its own field bit with the same two.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.durationTime
                        viewModelDurationTime = viewModel.getDurationTime();
                    }
                // Registration runs even when the LiveData is null, which removes the field 0
                // observer from any earlier instance. With a non-null LiveData, later value
                // changes come back as onFieldChange with local field 0.
                updateLiveDataRegistration(0, viewModelDurationTime);


                if (viewModelDurationTime != null) {
                    // read viewModel.durationTime.getValue()
                    viewModelDurationTimeGetValue = viewModelDurationTime.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentBottomSheetState
                        viewModelCurrentBottomSheetState = viewModel.getCurrentBottomSheetState();
                    }
                updateLiveDataRegistration(1, viewModelCurrentBottomSheetState);


                if (viewModelCurrentBottomSheetState != null) {
                    // read viewModel.currentBottomSheetState.getValue()
                    viewModelCurrentBottomSheetStateGetValue = viewModelCurrentBottomSheetState.getValue();
                }


                // read ViewModel.currentBottomSheetState.getValue() == 3
                viewModelCurrentBottomSheetStateInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentBottomSheetStateGetValue)) == (3);
                if((dirtyFlags & 0x32L) != 0) {
                    // safeUnbox turns a null state into 0, so only a stored value of 3 selects the
                    // direction_map text and the ic_map icon. For example, state 4 or null gives
                    // direction_way and ic_direction_router_way. The drawable is loaded through
                    // AppCompatResources with the icon view's context.
                    if(viewModelCurrentBottomSheetStateInt1) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read ViewModel.currentBottomSheetState.getValue() == 3 ? @string/direction_map : @string/direction_way
                    viewModelCurrentBottomSheetStateInt1DirectionWayDirectionModeTextResourcesGetStringViewModelCurrentBottomSheetStateInt1DirectionMapDirectionModeTextResourcesGetString = ((viewModelCurrentBottomSheetStateInt1) ? (directionModeText.getResources().getString(R.string.direction_map)) : (directionModeText.getResources().getString(R.string.direction_way)));
                    // read ViewModel.currentBottomSheetState.getValue() == 3 ? @drawable/ic_map : @drawable/ic_direction_router_way
                    viewModelCurrentBottomSheetStateInt1DirectionRawDrawableIcDirectionRouterWayDirectionWayViewModelCurrentBottomSheetStateInt1DirectionRawDrawableIcMapDirectionMap = ((viewModelCurrentBottomSheetStateInt1) ? (R.drawable.ic_map) : (R.drawable.ic_direction_router_way));

                    // read AppCompatResources.getDrawable(ViewModel.currentBottomSheetState.getValue() == 3 ? @drawable/ic_map : @drawable/ic_direction_router_way)
                    viewModelCurrentBottomSheetStateInt1DirectionModeIconContextGetDrawableViewModelCurrentBottomSheetStateInt1DirectionRouterWayDrawableIcDirectionRouterWayViewModelCurrentBottomSheetStateInt1DirectionModeIconContextGetDrawableViewModelCurrentBottomSheetStateInt1DirectionRouterWayDrawableIcMap = androidx.appcompat.content.res.AppCompatResources.getDrawable(directionModeIcon.getContext(), viewModelCurrentBottomSheetStateInt1DirectionRawDrawableIcDirectionRouterWayDirectionWayViewModelCurrentBottomSheetStateInt1DirectionRawDrawableIcMapDirectionMap);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.distance
                        viewModelDistance = viewModel.getDistance();
                    }
                updateLiveDataRegistration(2, viewModelDistance);


                if (viewModelDistance != null) {
                    // read viewModel.distance.getValue()
                    viewModelDistanceGetValue = viewModelDistance.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBestRouter
                        viewModelIsBestRouter = viewModel.isBestRouter();
                    }
                updateLiveDataRegistration(3, viewModelIsBestRouter);


                if (viewModelIsBestRouter != null) {
                    // read viewModel.isBestRouter.getValue()
                    viewModelIsBestRouterGetValue = viewModelIsBestRouter.getValue();
                }


                // read ViewModel.isBestRouter.getValue()
                viewModelIsBestRouterGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBestRouterGetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    // safeUnbox maps a null flag to false, so the best-way label is VISIBLE only
                    // when the LiveData holds true. Otherwise it is GONE and takes no layout
                    // space.
                    if(viewModelIsBestRouterGetValueBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read ViewModel.isBestRouter.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsBestRouterViewVISIBLEViewGONE = ((viewModelIsBestRouterGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only for the groups whose bits were dirty, using values computed above
        // under the same masks.
        if ((dirtyFlags & 0x38L) != 0) {

            this.bestWayTv.setVisibility(viewModelIsBestRouterViewVISIBLEViewGONE);
        }
        // TextViewBindingAdapter.setText leaves the TextView alone when the new text equals the
        // current one, so a repeated pass does not reset it.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directionDistanceTv, viewModelDistanceGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directionDurationTimeTv, viewModelDurationTimeGetValue);
        }
        // Icon and text come from the same sheet-state comparison, so they always change together
        // and cannot disagree.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.directionModeIcon, viewModelCurrentBottomSheetStateInt1DirectionModeIconContextGetDrawableViewModelCurrentBottomSheetStateInt1DirectionRouterWayDrawableIcDirectionRouterWayViewModelCurrentBottomSheetStateInt1DirectionModeIconContextGetDrawableViewModelCurrentBottomSheetStateInt1DirectionRouterWayDrawableIcMap);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directionModeText, viewModelCurrentBottomSheetStateInt1DirectionWayDirectionModeTextResourcesGetStringViewModelCurrentBottomSheetStateInt1DirectionMapDirectionModeTextResourcesGetString);
        }
    }
}
