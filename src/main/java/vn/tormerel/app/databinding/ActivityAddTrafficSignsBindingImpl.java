/*
 * Binds an add-traffic-sign screen's views to an AddTrafficSignsViewModel. The constructor maps
 * the inflated hierarchy into a 49-slot array and hands the named views to the base binding.
 * setViewModel or invalidateAll then marks work as pending, and executeBindings later reads ten
 * LiveData values and pushes text, enabled state, visibility and background colors into the views.
 * Pending work lives in the shared mDirtyFlags bitmask: bits 0x1 to 0x200 each stand for one
 * observed LiveData, 0x400 for the view model and 0x800 for a full refresh. LiveData callbacks
 * reach onFieldChange, which only sets a bit. Views are touched only inside executeBindings, which
 * snapshots and clears the mask under the object's lock first.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.tormerel.app.R;

/**
 * The base class ActivityAddTrafficSignsBinding holds the named view fields and mViewModel. This
 * class owns the dirty-flag bookkeeping, the LiveData observer slots and the evaluation of each
 * view's value.
 */
public class ActivityAddTrafficSignsBindingImpl extends ActivityAddTrafficSignsBinding  {

    /**
     * Null here means no included layouts take part in binding, and mapBindings receives it as
     * such.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 16 to 48 of the bindings array, so mapBindings can place views that
     * have an id but no binding expression. Slots 0 to 15 are left for the views that carry
     * expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitleDetail, 16);
        sViewsWithIds.put(R.id.imageBack, 17);
        sViewsWithIds.put(R.id.splitView, 18);
        sViewsWithIds.put(R.id.addTrafficScrollView, 19);
        sViewsWithIds.put(R.id.layoutDescriptionTitle, 20);
        sViewsWithIds.put(R.id.layoutTrafficName, 21);
        sViewsWithIds.put(R.id.trafficNameImage, 22);
        sViewsWithIds.put(R.id.trafficNameEdt, 23);
        sViewsWithIds.put(R.id.layoutChooseTrafficSignsType, 24);
        sViewsWithIds.put(R.id.addNewTrafficSignsType, 25);
        sViewsWithIds.put(R.id.layoutChooseTrafficType, 26);
        sViewsWithIds.put(R.id.imageGoToTrafficSignsType, 27);
        sViewsWithIds.put(R.id.mainTrafficSignImageView, 28);
        sViewsWithIds.put(R.id.mainTrafficSignPropertiesRecyclerView, 29);
        sViewsWithIds.put(R.id.layoutChooseTrafficSignsAuxiliary, 30);
        sViewsWithIds.put(R.id.addNewTrafficSignsAuxiliary, 31);
        sViewsWithIds.put(R.id.layoutChooseTrafficAuxiliary, 32);
        sViewsWithIds.put(R.id.imageGoToTrafficAuxiliary, 33);
        sViewsWithIds.put(R.id.layoutLocation, 34);
        sViewsWithIds.put(R.id.addNewTrafficLocationImage, 35);
        sViewsWithIds.put(R.id.layoutChooseLocation, 36);
        sViewsWithIds.put(R.id.viewMap, 37);
        sViewsWithIds.put(R.id.addPictureBtn, 38);
        sViewsWithIds.put(R.id.addPictureLayout2, 39);
        // This id comes from another module's R class, yet it fills slot 40 like the rest, and
        // that slot is cast to ImageView in the constructor.
        sViewsWithIds.put(vn.vimap.map.R.id.pickerImage, 40);
        sViewsWithIds.put(R.id.clearPickerImage, 41);
        sViewsWithIds.put(R.id.layoutChooseRoad, 42);
        sViewsWithIds.put(R.id.chooseRoadImage, 43);
        sViewsWithIds.put(R.id.layoutChooseRoadLine, 44);
        sViewsWithIds.put(R.id.imageGoToChooseRoad, 45);
        sViewsWithIds.put(R.id.layoutDescription, 46);
        sViewsWithIds.put(R.id.addNewTrafficDescriptionImage, 47);
        sViewsWithIds.put(R.id.editTextDescription, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views at slots 0, 2, 5, 6, 10 and 13 take part in expressions but have no field in the base
     * class, so they are kept here. mboundView10 gets the map overlay color, chosen by whether a
     * location exists.
     */
    @NonNull
    private final android.view.View mboundView10;
    /**
     * Shown exactly when addPictureLayout is hidden, since both come from the same null-or-empty
     * test on pickImageList.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Background turns red while the second isShowTrafficNameError registration (slot 5) is true;
     * otherwise it uses the options background color.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Background turns red while showTrafficSignTypeIsEmpty is true, from the same section that
     * drives mboundView6.
     */
    @NonNull
    private final android.view.View mboundView5;
    /**
     * Visible only while showTrafficSignTypeIsEmpty is true; a null or missing value hides it.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 49-element array, indices 0 to 48, with views found by
     * binding tag or through the id table above. The private constructor then unpacks that array.
     */
    public ActivityAddTrafficSignsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityAddTrafficSignsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of LiveData observer slots, matching localFieldId 0 to 9 in
        // onFieldChange and updateLiveDataRegistration. Each cast below must match the view type
        // at that slot in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[48]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.ImageView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.ImageView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (vn.tormerel.map.core.MFMapView) bindings[37]
            );
        // Bound views had their tags used to locate them during mapping; the tags are cleared here
        // so they don't stay on the views.
        this.addPictureLayout.setTag(null);
        this.btnSave.setTag(null);
        this.editTextChooseRoad.setTag(null);
        this.editTrafficSignsAuxiliary.setTag(null);
        this.editTrafficSignsType.setTag(null);
        this.errorName.setTag(null);
        this.layoutMainTrafficSign.setTag(null);
        this.loadingLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerviewTrafficAuxiliary.setTag(null);
        this.textViewUpdateLocation.setTag(null);
        // Attaches this binding to the root view so it can be fetched from that view later.
        setRootTag(root);
        // Requests a full first pass so every bound view is set even before any view model
        // arrives. With no model, LiveData reads yield null or false, so the defaults are: save
        // disabled, loading hidden and main sign layout hidden.
        invalidateAll();
    }

    /**
     * Overwrites the mask, not OR, with 0x800, a bit that every section mask in executeBindings
     * contains, so the next pass recomputes all views. Called from the constructor, this also
     * replaces the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        // All reads and writes of mDirtyFlags happen under this object's lock, so a setter or
        // LiveData callback cannot interleave with the snapshot taken in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Schedules a rebind instead of updating now, so several invalidations in a row are
        // handled by one executeBindings pass.
        requestRebind();
    }

    /**
     * True whenever any of the twelve state bits is set. The higher branch bits used inside
     * executeBindings exist only in its local copy and never reach mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id. Only id 64 is accepted; any other id returns false and
     * changes no state, which tells the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 64: viewModel variable id
        if (64 == variableId) {
            // A variable of the wrong type throws ClassCastException here. Null is accepted and
            // leads to every view falling back to its null or false value on the next pass.
            setViewModel((vn.tormerel.app.ui.collection_data.add_traffic_signs.AddTrafficSignsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x400, which every section mask includes. The next pass therefore re-reads all ten
     * LiveData from the new model and re-registers each observer slot, and that replaces the old
     * model's LiveData in those slots.
     */
    @Override
    public void setViewModel(@Nullable vn.tormerel.app.ui.collection_data.add_traffic_signs.AddTrafficSignsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells property-change listeners on this binding that variable 64 has changed.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    /**
     * The base class calls this when a LiveData registered under localFieldId 0 to 9 emits. Each
     * slot's object is cast back to its LiveData type and routed to a handler that sets one dirty
     * bit. Returning true means a rebind is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowTrafficSignTypeIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMainTrafficSign((androidx.lifecycle.LiveData<vn.tormerel.app.models.EditingTrafficSign>) object, fieldId);
            case 2 :
                return onChangeViewModelIsReadyToSave((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedRoad((androidx.lifecycle.LiveData<vn.tormerel.remote.response.place.suggestion.PlaceSuggestionResponse>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowTrafficNameError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            // Slots 4 and 5 both hold viewModel.isShowTrafficNameError() but set different bits.
            // 0x10 drives errorName's visibility and 0x20 drives mboundView2's background, so each
            // view is redrawn only through its own section.
            case 5 :
                return onChangeViewModelIsShowTrafficNameError1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelListAuxiliaryTrafficSign((androidx.lifecycle.LiveData<java.util.List<vn.tormerel.app.models.EditingTrafficSign>>) object, fieldId);
            case 7 :
                return onChangeViewModelShowLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelPickImageList((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 9 :
                return onChangeViewModelLocationToUpdateOnMap((androidx.lifecycle.LiveData<vn.tormerel.types.MFLocationCoordinate>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler follows this pattern. fieldId 0 means the LiveData's value as a whole changed,
     * so the bit is set and true returned; other fieldIds are ignored. A slot's bit is 1 shifted
     * left by the slot number, e.g. slot 0 uses 0x1 and slot 9 uses 0x200.
     */
    private boolean onChangeViewModelShowTrafficSignTypeIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowTrafficSignTypeIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns the main-sign section, which sets editTrafficSignsType's text and
     * layoutMainTrafficSign's visibility.
     */
    private boolean onChangeViewModelMainTrafficSign(androidx.lifecycle.LiveData<vn.tormerel.app.models.EditingTrafficSign> ViewModelMainTrafficSign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only the btnSave enabled state.
     */
    private boolean onChangeViewModelIsReadyToSave(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsReadyToSave, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns only editTextChooseRoad's text.
     */
    private boolean onChangeViewModelSelectedRoad(androidx.lifecycle.LiveData<vn.tormerel.remote.response.place.suggestion.PlaceSuggestionResponse> ViewModelSelectedRoad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowTrafficNameError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowTrafficNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowTrafficNameError1(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowTrafficNameError1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reruns the auxiliary section, which switches between editTrafficSignsAuxiliary and
     * recyclerviewTrafficAuxiliary.
     */
    private boolean onChangeViewModelListAuxiliaryTrafficSign(androidx.lifecycle.LiveData<java.util.List<vn.tormerel.app.models.EditingTrafficSign>> ViewModelListAuxiliaryTrafficSign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reruns only loadingLayout's visibility.
     */
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reruns the picked-image section, toggling addPictureLayout against mboundView13.
     */
    private boolean onChangeViewModelPickImageList(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelPickImageList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reruns the map overlay color and textViewUpdateLocation's visibility.
     */
    private boolean onChangeViewModelLocationToUpdateOnMap(androidx.lifecycle.LiveData<vn.tormerel.types.MFLocationCoordinate> ViewModelLocationToUpdateOnMap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases: snapshot the flags, compute values per section, then write to views.
     * Each section mask is its LiveData bit plus 0x400 and 0x800, e.g. 0xc01 or 0xe00. Locals
     * start at null, false or 0; a skipped section leaves them that way, and the matching write
     * below is skipped too.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock. A LiveData change that arrives while views are being set
        // puts its bit into the now-cleared mask and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every section of this pass uses the same model reference.
        vn.tormerel.app.ui.collection_data.add_traffic_signs.AddTrafficSignsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowTrafficSignTypeIsEmpty = null;
        boolean viewModelShowTrafficSignTypeIsEmptyValue = false;
        int viewModelShowTrafficSignTypeIsEmptyColor = 0;
        int viewModelShowTrafficSignTypeIsEmptyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<vn.tormerel.app.models.EditingTrafficSign> viewModelMainTrafficSign = null;
        vn.tormerel.app.models.EditingTrafficSign viewModelMainTrafficSignGetValue = null;
        boolean viewModelMainTrafficSignGetValueNull = false;
        java.lang.String viewModelMainTrafficSignName = null;
        int viewModelMainTrafficSignGetValueNullViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsReadyToSave = null;
        boolean viewModelIsReadyToSaveGetValue = false;
        androidx.lifecycle.LiveData<vn.tormerel.remote.response.place.suggestion.PlaceSuggestionResponse> viewModelSelectedRoad = null;
        vn.tormerel.remote.response.place.suggestion.PlaceSuggestionResponse viewModelSelectedRoadGetValue = null;
        java.lang.String viewModelSelectedRoadName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowTrafficNameError = null;
        boolean viewModelIsShowTrafficNameErrorGetValue = false;
        int viewModelIsShowTrafficNameErrorViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowTrafficNameError1 = null;
        boolean viewModelIsShowTrafficNameError1GetValue = false;
        int viewModelIsShowTrafficNameError1Color = 0;
        androidx.lifecycle.LiveData<java.util.List<vn.tormerel.app.models.EditingTrafficSign>> viewModelListAuxiliaryTrafficSign = null;
        java.util.List<vn.tormerel.app.models.EditingTrafficSign> viewModelListAuxiliaryTrafficSignGetValue = null;
        boolean viewModelListAuxiliaryTrafficSignGetValueNull = false;
        boolean viewModelListAuxiliaryTrafficSignGetValueIsEmpty = false;
        boolean viewModelListAuxiliaryTrafficSignNullOrEmpty = false;
        int viewModelListAuxiliaryTrafficSignNullOrEmptyViewGONEViewVISIBLE = 0;
        int viewModelListAuxiliaryTrafficSignNullOrEmptyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoading = null;
        boolean viewModelShowLoadingGetValue = false;
        int viewModelShowLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelPickImageList = null;
        java.util.List<java.lang.String> viewModelPickImageListGetValue = null;
        boolean viewModelPickImageListGetValueNull = false;
        boolean viewModelPickImageListGetValueIsEmpty = false;
        boolean viewModelPickImageListNullOrEmpty = false;
        int viewModelPickImageListNullOrEmptyViewGONEViewVISIBLE = 0;
        int viewModelPickImageListNullOrEmptyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<vn.tormerel.types.MFLocationCoordinate> viewModelLocationToUpdateOnMap = null;
        vn.tormerel.types.MFLocationCoordinate viewModelLocationToUpdateOnMapGetValue = null;
        boolean viewModelLocationToUpdateOnMapGetValueNull = false;
        int viewModelLocationToUpdateOnMapGetValueNullColor = 0;
        int viewModelLocationToUpdateOnMapGetValueNullViewVISIBLEViewGONE = 0;

        // 0xfff covers all twelve state bits. With none set, no LiveData is read and no observer
        // slot is touched.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Example: a showLoading emission sets only 0x80, and 0x80 & 0xc01 is 0, so this
            // section is skipped and mboundView5 and mboundView6 are left as they are.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTrafficSignTypeIsEmpty
                        viewModelShowTrafficSignTypeIsEmpty = viewModel.getShowTrafficSignTypeIsEmpty();
                    }
                    // Registers the LiveData in slot 0, or null when there is no model, replacing
                    // any observer held there before. Only the current model's LiveData can then
                    // raise onFieldChange(0, ...).
                    updateLiveDataRegistration(0, viewModelShowTrafficSignTypeIsEmpty);


                    // read viewModel.showTrafficSignTypeIsEmpty.getValue()
                    viewModelShowTrafficSignTypeIsEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTrafficSignTypeIsEmpty != null ? viewModelShowTrafficSignTypeIsEmpty.getValue() : null);
                    // The bits set here go only into the local copy and record which branch the
                    // value took. They sit above 0xfff, so they never mix with the state bits.
                    if((dirtyFlags & 0xc01L) != 0) {
                        if(viewModelShowTrafficSignTypeIsEmptyValue) {
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x10000000L;
                        }
                    }

                    // read value ? @color/red : @color/options_background_color_view
                    viewModelShowTrafficSignTypeIsEmptyColor = viewModelShowTrafficSignTypeIsEmptyValue ? getColorFromResource(mboundView5, R.color.red) : getColorFromResource(mboundView5, R.color.options_background_color_view);
                    // read value ? View.VISIBLE : View.GONE
                    viewModelShowTrafficSignTypeIsEmptyViewVISIBLEViewGONE = viewModelShowTrafficSignTypeIsEmptyValue ? View.VISIBLE : View.GONE;
            }
            // Main-sign section. The sign decides both the type text and whether
            // layoutMainTrafficSign is shown.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mainTrafficSign
                        viewModelMainTrafficSign = viewModel.getMainTrafficSign();
                    }
                    updateLiveDataRegistration(1, viewModelMainTrafficSign);


                    // A null LiveData and a null value both leave the sign null. That hides
                    // layoutMainTrafficSign and passes null as the type text.
                    if (viewModelMainTrafficSign != null) {
                        // read viewModel.mainTrafficSign.getValue()
                        viewModelMainTrafficSignGetValue = viewModelMainTrafficSign.getValue();
                    }


                    // read viewModel.mainTrafficSign.getValue() == null
                    viewModelMainTrafficSignGetValueNull = (viewModelMainTrafficSignGetValue) == (null);
                    if((dirtyFlags & 0xc02L) != 0) {
                        if(viewModelMainTrafficSignGetValueNull) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                    // The name is read only from an existing sign, so getName() is never called on
                    // null.
                    if (viewModelMainTrafficSignGetValue != null) {
                        // read viewModel.mainTrafficSign.getValue().name
                        viewModelMainTrafficSignName = viewModelMainTrafficSignGetValue.getName();
                    }
                    // read viewModel.mainTrafficSign.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelMainTrafficSignGetValueNullViewGONEViewVISIBLE = viewModelMainTrafficSignGetValueNull ? View.GONE : View.VISIBLE;
            }
            // safeUnbox turns a null Boolean into false, so a missing model or unset value leaves
            // btnSave disabled.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isReadyToSave
                        viewModelIsReadyToSave = viewModel.isReadyToSave();
                    }
                    updateLiveDataRegistration(2, viewModelIsReadyToSave);


                    // read viewModel.isReadyToSave.getValue()
                    viewModelIsReadyToSaveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReadyToSave != null ? viewModelIsReadyToSave.getValue() : null);
                    if((dirtyFlags & 0xc04L) != 0) {
                        if(viewModelIsReadyToSaveGetValue) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
            }
            // No LiveData or no selected road leaves viewModelSelectedRoadName null, and that null
            // is what editTextChooseRoad receives.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedRoad
                        viewModelSelectedRoad = viewModel.getSelectedRoad();
                    }
                    updateLiveDataRegistration(3, viewModelSelectedRoad);


                    if (viewModelSelectedRoad != null) {
                        // read viewModel.selectedRoad.getValue()
                        viewModelSelectedRoadGetValue = viewModelSelectedRoad.getValue();
                    }


                    if (viewModelSelectedRoadGetValue != null) {
                        // read viewModel.selectedRoad.getValue().name
                        viewModelSelectedRoadName = viewModelSelectedRoadGetValue.getName();
                    }
            }
            // Slot 4 registration. Its value only controls errorName's visibility: true shows it,
            // false or null hides it.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowTrafficNameError
                        viewModelIsShowTrafficNameError = viewModel.isShowTrafficNameError();
                    }
                    updateLiveDataRegistration(4, viewModelIsShowTrafficNameError);


                    // read viewModel.isShowTrafficNameError.getValue()
                    viewModelIsShowTrafficNameErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowTrafficNameError != null ? viewModelIsShowTrafficNameError.getValue() : null);
                    if((dirtyFlags & 0xc10L) != 0) {
                        if(viewModelIsShowTrafficNameErrorGetValue) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                    // read viewModel.isShowTrafficNameError.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowTrafficNameErrorViewVISIBLEViewGONE = viewModelIsShowTrafficNameErrorGetValue ? View.VISIBLE : View.GONE;
            }
            // Same LiveData as slot 4, read again into its own slot. Here the value only picks
            // mboundView2's background: red when true, the options background color otherwise.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowTrafficNameError
                        viewModelIsShowTrafficNameError1 = viewModel.isShowTrafficNameError();
                    }
                    updateLiveDataRegistration(5, viewModelIsShowTrafficNameError1);


                    // read viewModel.isShowTrafficNameError.getValue()
                    viewModelIsShowTrafficNameError1GetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowTrafficNameError1 != null ? viewModelIsShowTrafficNameError1.getValue() : null);
                    if((dirtyFlags & 0xc20L) != 0) {
                        if(viewModelIsShowTrafficNameError1GetValue) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                    // read value ? @color/red : @color/options_background_color_view
                    viewModelIsShowTrafficNameError1Color = viewModelIsShowTrafficNameError1GetValue ? getColorFromResource(mboundView2, R.color.red) : getColorFromResource(mboundView2, R.color.options_background_color_view);
            }
            // Only null-ness is decided here. isEmpty() runs later behind branch bit
            // 0x10000000000, which is set only for a non-null list.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listAuxiliaryTrafficSign
                        viewModelListAuxiliaryTrafficSign = viewModel.getListAuxiliaryTrafficSign();
                    }
                    updateLiveDataRegistration(6, viewModelListAuxiliaryTrafficSign);


                    if (viewModelListAuxiliaryTrafficSign != null) {
                        // read viewModel.listAuxiliaryTrafficSign.getValue()
                        viewModelListAuxiliaryTrafficSignGetValue = viewModelListAuxiliaryTrafficSign.getValue();
                    }


                    // read viewModel.listAuxiliaryTrafficSign.getValue() == null
                    viewModelListAuxiliaryTrafficSignGetValueNull = (viewModelListAuxiliaryTrafficSignGetValue) == (null);
                    if((dirtyFlags & 0xc40L) != 0) {
                        if(viewModelListAuxiliaryTrafficSignGetValueNull) {
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000L;
                        }
                    }
            }
            // True shows loadingLayout; false, null or no model hides it.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.getShowLoading();
                    }
                    updateLiveDataRegistration(7, viewModelShowLoading);


                    // read viewModel.showLoading.getValue()
                    viewModelShowLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoading != null ? viewModelShowLoading.getValue() : null);
                    if((dirtyFlags & 0xc80L) != 0) {
                        if(viewModelShowLoadingGetValue) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                    // read viewModel.showLoading.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowLoadingViewVISIBLEViewGONE = viewModelShowLoadingGetValue ? View.VISIBLE : View.GONE;
            }
            // 0xd00 is 0x800, 0x400 and 0x100. As with the list, only null-ness is found here, and
            // emptiness is tested later behind bit 0x4000000000.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickImageList
                        viewModelPickImageList = viewModel.getPickImageList();
                    }
                    updateLiveDataRegistration(8, viewModelPickImageList);


                    if (viewModelPickImageList != null) {
                        // read viewModel.pickImageList.getValue()
                        viewModelPickImageListGetValue = viewModelPickImageList.getValue();
                    }


                    // read viewModel.pickImageList.getValue() == null
                    viewModelPickImageListGetValueNull = (viewModelPickImageListGetValue) == (null);
                    if((dirtyFlags & 0xd00L) != 0) {
                        if(viewModelPickImageListGetValueNull) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
            }
            // 0xe00 is 0x800, 0x400 and 0x200. Only whether a location exists matters; the
            // coordinate itself is not read.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationToUpdateOnMap
                        viewModelLocationToUpdateOnMap = viewModel.getLocationToUpdateOnMap();
                    }
                    updateLiveDataRegistration(9, viewModelLocationToUpdateOnMap);


                    if (viewModelLocationToUpdateOnMap != null) {
                        // read viewModel.locationToUpdateOnMap.getValue()
                        viewModelLocationToUpdateOnMapGetValue = viewModelLocationToUpdateOnMap.getValue();
                    }


                    // read viewModel.locationToUpdateOnMap.getValue() == null
                    viewModelLocationToUpdateOnMapGetValueNull = (viewModelLocationToUpdateOnMapGetValue) == (null);
                    // Null location gives the blur color on mboundView10 and a visible
                    // textViewUpdateLocation. A non-null location gives a transparent overlay and
                    // hides that text.
                    if((dirtyFlags & 0xe00L) != 0) {
                        if(viewModelLocationToUpdateOnMapGetValueNull) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000000L;
                        }
                    }


                    // read value == null ? @color/add_new_place_blur_map_view : @color/transparent
                    viewModelLocationToUpdateOnMapGetValueNullColor = viewModelLocationToUpdateOnMapGetValueNull ? getColorFromResource(mboundView10, R.color.add_new_place_blur_map_view) : getColorFromResource(mboundView10, R.color.transparent);
                    // read value == null ? View.VISIBLE : View.GONE
                    viewModelLocationToUpdateOnMapGetValueNullViewVISIBLEViewGONE = viewModelLocationToUpdateOnMapGetValueNull ? View.VISIBLE : View.GONE;
            }
        }

        // Bit 0x10000000000 was set above only for a non-null auxiliary list. This guard and the
        // null check both keep isEmpty() from running on null.
        if ((dirtyFlags & 0x10000000000L) != 0) {

                if (viewModelListAuxiliaryTrafficSignGetValue != null) {
                    // read viewModel.listAuxiliaryTrafficSign.getValue().isEmpty()
                    viewModelListAuxiliaryTrafficSignGetValueIsEmpty = viewModelListAuxiliaryTrafficSignGetValue.isEmpty();
                }
        }
        // Bit 0x4000000000 was set only for a non-null picked-image list, so isEmpty() runs only
        // on a real list.
        if ((dirtyFlags & 0x4000000000L) != 0) {

                if (viewModelPickImageListGetValue != null) {
                    // read viewModel.pickImageList.getValue().isEmpty()
                    viewModelPickImageListGetValueIsEmpty = viewModelPickImageListGetValue.isEmpty();
                }
        }

        // Null and empty are treated alike. For example, a list holding one path gives nullOrEmpty
        // false, so addPictureLayout is GONE and mboundView13 is VISIBLE; an empty or null list
        // gives the reverse.
        if ((dirtyFlags & 0xd00L) != 0) {

                // read viewModel.pickImageList.getValue() == null ? true : viewModel.pickImageList.getValue().isEmpty()
                viewModelPickImageListNullOrEmpty = viewModelPickImageListGetValueNull ? true : viewModelPickImageListGetValueIsEmpty;
                if((dirtyFlags & 0xd00L) != 0) {
                    if(viewModelPickImageListNullOrEmpty) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read nullOrEmpty ? View.GONE : View.VISIBLE
                viewModelPickImageListNullOrEmptyViewGONEViewVISIBLE = viewModelPickImageListNullOrEmpty ? View.GONE : View.VISIBLE;
                // read nullOrEmpty ? View.VISIBLE : View.GONE
                viewModelPickImageListNullOrEmptyViewVISIBLEViewGONE = viewModelPickImageListNullOrEmpty ? View.VISIBLE : View.GONE;
        }
        // Example: two auxiliary signs give nullOrEmpty false, so editTrafficSignsAuxiliary is
        // GONE and recyclerviewTrafficAuxiliary is VISIBLE. A null or empty list shows the editor
        // and hides the list.
        if ((dirtyFlags & 0xc40L) != 0) {

                // read viewModel.listAuxiliaryTrafficSign.getValue() == null ? true : viewModel.listAuxiliaryTrafficSign.getValue().isEmpty()
                viewModelListAuxiliaryTrafficSignNullOrEmpty = viewModelListAuxiliaryTrafficSignGetValueNull ? true : viewModelListAuxiliaryTrafficSignGetValueIsEmpty;
                if((dirtyFlags & 0xc40L) != 0) {
                    if(viewModelListAuxiliaryTrafficSignNullOrEmpty) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }


                // read nullOrEmpty ? View.GONE : View.VISIBLE
                viewModelListAuxiliaryTrafficSignNullOrEmptyViewGONEViewVISIBLE = viewModelListAuxiliaryTrafficSignNullOrEmpty ? View.GONE : View.VISIBLE;
                // read nullOrEmpty ? View.VISIBLE : View.GONE
                viewModelListAuxiliaryTrafficSignNullOrEmptyViewVISIBLEViewGONE = viewModelListAuxiliaryTrafficSignNullOrEmpty ? View.VISIBLE : View.GONE;
        }
        // Apply phase. Each view is written only when its own section mask matches, so a skipped
        // section never pushes its default zero or false values into the views.
        if ((dirtyFlags & 0xc10L) != 0) {

            this.errorName.setVisibility(viewModelIsShowTrafficNameErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Driven by the unboxed value, so btnSave is enabled only while isReadyToSave holds
            // true.
            this.btnSave.setEnabled(viewModelIsReadyToSaveGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.loadingLayout.setVisibility(viewModelShowLoadingViewVISIBLEViewGONE);
        }
        // Both views come from one flag with opposite visibility, so exactly one of
        // addPictureLayout and mboundView13 is shown after this pass.
        if ((dirtyFlags & 0xd00L) != 0) {

            this.addPictureLayout.setVisibility(viewModelPickImageListNullOrEmptyViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(viewModelPickImageListNullOrEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // convertColorToDrawable wraps the resolved color int in a drawable so it can be set
            // as mboundView2's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsShowTrafficNameError1Color));
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // Receives null when there is no model or no selected road.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextChooseRoad, viewModelSelectedRoadName);
        }
        // The overlay color and the update-location text change together, because both come from
        // the same null test on locationToUpdateOnMap.
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelLocationToUpdateOnMapGetValueNullColor));
            this.textViewUpdateLocation.setVisibility(viewModelLocationToUpdateOnMapGetValueNullViewVISIBLEViewGONE);
        }
        // The auxiliary editor and the list are always set together, with opposite visibility.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.editTrafficSignsAuxiliary.setVisibility(viewModelListAuxiliaryTrafficSignNullOrEmptyViewVISIBLEViewGONE);
            this.recyclerviewTrafficAuxiliary.setVisibility(viewModelListAuxiliaryTrafficSignNullOrEmptyViewGONEViewVISIBLE);
        }
        // The red or normal background and the visibility of mboundView6 both follow
        // showTrafficSignTypeIsEmpty.
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelShowTrafficSignTypeIsEmptyColor));
            this.mboundView6.setVisibility(viewModelShowTrafficSignTypeIsEmptyViewVISIBLEViewGONE);
        }
        // The name text and the layout visibility follow the same sign value; with no sign the
        // text is null and the layout is GONE.
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTrafficSignsType, viewModelMainTrafficSignName);
            this.layoutMainTrafficSign.setVisibility(viewModelMainTrafficSignGetValueNullViewGONEViewVISIBLE);
        }
    }
}
