/*
 * Keeps the views of the add-place screen in step with an AddPlaceViewModel, whose nine LiveData
 * fields drive several parts of the screen: the category and building text, three red error
 * states, whether the save button is enabled, the loading overlay, the picked-image area and the
 * map hint. The constructor resolves every view from the inflated root through a table of ids and
 * array slots, then requests a full rebind. setViewModel and the per-field change callbacks only
 * set bits in a shared dirty-flag word under a lock and ask for a rebind. executeBindings later
 * takes and clears those bits, re-reads only the marked LiveData values, re-registers their
 * observers and writes only the affected views. Flags are therefore always set before a rebind is
 * requested, and every view write happens inside executeBindings.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

/**
 * Concrete binding whose superclass holds the public view fields and the mViewModel field; this
 * class adds four views used only by its own expressions, the dirty-flag state, and the logic that
 * turns view model values into view state.
 */
public class ActivityAddPlaceBindingImpl extends ActivityAddPlaceBinding {

    /**
     * Null because the layout has no included layouts to resolve, so mapBindings works only from
     * the id table below and from the tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the bindings array. Slots 15 to 63 are found by
     * resource id through this table; slots 0 to 14 are not listed and are located through the
     * tags on the views that carry expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each put must use a unique slot below 64, the array size the public constructor passes
        // to mapBindings; two ids sharing a slot would let one view overwrite the other in the
        // array.
        sViewsWithIds.put(R.id.layoutTitleDetail, 15);
        sViewsWithIds.put(R.id.imageBack, 16);
        sViewsWithIds.put(R.id.splitView, 17);
        sViewsWithIds.put(R.id.addPlaceScrollView, 18);
        sViewsWithIds.put(R.id.layoutText, 19);
        sViewsWithIds.put(R.id.warning, 20);
        sViewsWithIds.put(R.id.layoutPlaceName, 21);
        sViewsWithIds.put(R.id.addNewPlaceNameImage, 22);
        sViewsWithIds.put(R.id.addNewPlaceNameEdt, 23);
        sViewsWithIds.put(R.id.layoutCategory, 24);
        sViewsWithIds.put(R.id.addNewPlaceCategoryImage, 25);
        sViewsWithIds.put(R.id.layoutChooseCategory, 26);
        sViewsWithIds.put(R.id.imageGoToCategory, 27);
        sViewsWithIds.put(R.id.layoutLocation, 28);
        sViewsWithIds.put(R.id.addNewPlaceLocationImage, 29);
        sViewsWithIds.put(R.id.editTextAddress, 30);
        sViewsWithIds.put(R.id.addNewPlaceMyLocationImage, 31);
        sViewsWithIds.put(R.id.layoutMap, 32);
        sViewsWithIds.put(R.id.addNewPlaceMapView, 33);
        sViewsWithIds.put(R.id.addImageLayout, 34);
        // The pickerImage id, like expandIcon below, is taken from the vn.vimap.map R class rather
        // than the app's own R, so the view is found only if the layout uses that module's id.
        sViewsWithIds.put(vn.vimap.map.R.id.pickerImage, 35);
        sViewsWithIds.put(R.id.pickImageRecyclerView, 36);
        sViewsWithIds.put(R.id.imageLayoutBarrier, 37);
        sViewsWithIds.put(R.id.splitLineBeforeExpandPlaceInfo, 38);
        sViewsWithIds.put(R.id.expandPlaceInfoLayoutButton, 39);
        sViewsWithIds.put(vn.vimap.map.R.id.expandIcon, 40);
        sViewsWithIds.put(R.id.expandPlaceInfoLayout, 41);
        sViewsWithIds.put(R.id.layoutBuilding, 42);
        sViewsWithIds.put(R.id.addNewPlaceBuildingImage, 43);
        sViewsWithIds.put(R.id.layoutChooseBuilding, 44);
        sViewsWithIds.put(R.id.imageGoToBuilding, 45);
        sViewsWithIds.put(R.id.layoutLabel, 46);
        sViewsWithIds.put(R.id.addNewPlaceLabelImage, 47);
        sViewsWithIds.put(R.id.editTextLabel, 48);
        sViewsWithIds.put(R.id.layoutContact, 49);
        sViewsWithIds.put(R.id.addNewPlaceContactImage, 50);
        sViewsWithIds.put(R.id.editTextContact, 51);
        sViewsWithIds.put(R.id.layoutBusinessHours, 52);
        sViewsWithIds.put(R.id.addNewPlaceBusinessHoursImage, 53);
        sViewsWithIds.put(R.id.editTextBusinessHours, 54);
        sViewsWithIds.put(R.id.layoutWebsite, 55);
        sViewsWithIds.put(R.id.addNewPlaceWebsiteImage, 56);
        sViewsWithIds.put(R.id.editTextWebsite, 57);
        sViewsWithIds.put(R.id.layoutDescription, 58);
        sViewsWithIds.put(R.id.addNewPlaceDescriptionImage, 59);
        sViewsWithIds.put(R.id.editTextDescription, 60);
        sViewsWithIds.put(R.id.imageCamera, 61);
        sViewsWithIds.put(R.id.addNewPicture, 62);
        // Slot 63 is the highest index, one below the 64 slots allocated by the public
        // constructor.
        sViewsWithIds.put(R.id.loadingDataCateGory, 63);
    }
    // dirty flags: bits 0x1-0x100 track the view model's LiveData fields, 0x200 the view model, 0x400 a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final android.view.View nameBackground;
    /**
     * These views are held here and not in the superclass: nameBackground, categoryBackground and
     * mapBlurView receive color backgrounds, and categoryErrorText receives a visibility, all
     * inside executeBindings.
     */
    private final android.view.View categoryBackground;
    private final android.widget.TextView categoryErrorText;
    private final android.widget.ImageView mapBlurView;

    /**
     * Public entry point: mapBindings walks the root's view hierarchy once and fills a 64-slot
     * array, indexed by tag or by the id table above, which the private constructor then unpacks.
     */
    public ActivityAddPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private ActivityAddPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 9 as the number of observed local fields, matching slots 0 to 8 in onFieldChange,
        // followed by the views in the order the superclass constructor expects; a cast throws
        // ClassCastException if the view at a slot has a different type in the layout.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[62]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[29]
            , (vn.tormerel.map.core.MFMapView) bindings[33]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ScrollView) bindings[18]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[54]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[51]
            , (android.widget.EditText) bindings[60]
            , (android.widget.EditText) bindings[48]
            , (android.widget.EditText) bindings[57]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[40]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.Barrier) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.ProgressBar) bindings[63]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.ImageView) bindings[35]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tags that marked these expression-bearing views for lookup, now that each one
        // is stored in a field.
        this.addImageBiggestButtonLayout.setTag(null);
        this.addNewPlaceParentLayout.setTag(null);
        this.btnSave.setTag(null);
        this.editTextBuilding.setTag(null);
        this.editTextCategory.setTag(null);
        this.errorLocation.setTag(null);
        this.errorName.setTag(null);
        this.loadingLayout.setTag(null);
        // These four are assigned here because they are final fields of this class, not of the
        // superclass.
        this.nameBackground = (android.view.View) bindings[2];
        this.nameBackground.setTag(null);
        this.categoryBackground = (android.view.View) bindings[5];
        this.categoryBackground.setTag(null);
        this.categoryErrorText = (android.widget.TextView) bindings[6];
        this.categoryErrorText.setTag(null);
        this.mapBlurView = (android.widget.ImageView) bindings[9];
        this.mapBlurView.setTag(null);
        this.pickImageListLayout.setTag(null);
        this.splitViewAddress.setTag(null);
        this.textViewUpdateLocation.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the root later.
        setRootTag(root);
        // Requests the first full pass. This overwrites the all-ones initial flag value with
        // 0x400, so the first executeBindings reads every field once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which change callbacks and executeBindings read and write.
        synchronized(this) {
                // Assigns rather than ORs because 0x400 alone matches every section mask in
                // executeBindings, each of which includes 0x400, so any bits already set are
                // covered and can be dropped.
                mDirtyFlags = 0x400L;
        }
        // Called outside the lock; the rebind it schedules takes the lock again when
        // executeBindings copies the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone view-model bit or LiveData bit,
            // until executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 64 is the only variable id this binding accepts, and the same id setViewModel reports
        // through notifyPropertyChanged. Passing an object of another type with id 64 throws
        // ClassCastException at the cast.
        if (64 == variableId) {
            setViewModel((vn.tormerel.app.ui.add_place.AddPlaceViewModel) variable);
        }
        else {
            // Any other id changes nothing and returns false, so the caller can tell that the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. executeBindings then registers null in all nine slots, dropping the old
     * observers, and shows the default state: empty category and building text, a disabled save
     * button, hidden errors and loading overlay, and the map hint visible.
     */
    public void setViewModel(@Nullable vn.tormerel.app.ui.add_place.AddPlaceViewModel ViewModel) {
        // The field is written before the flag is set, so a rebind triggered by the flag always
        // sees the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every section mask, so a new view model forces all nine fields to be
            // re-read and re-observed.
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners on this binding that variable 64 changed.
        notifyPropertyChanged(64);
        // Schedules executeBindings to apply the new view model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // slot n maps to dirty bit 1 << n; for example slot 5 (showLoading) maps to 0x20.
        // Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategoryName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsReadyToSave((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowPlaceCategoryError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelBuildingName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowPlaceAddressError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowPlaceNameError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelPickImageList((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 8 :
                return onChangeViewModelLocationToUpdateOnMap((androidx.lifecycle.LiveData<vn.tormerel.types.MFLocationCoordinate>) object, fieldId);
        }
        // Slots outside 0 to 8 are not registered by this binding, so they return false and
        // request no rebind.
        return false;
    }
    /**
     * Marks bit 0x1 only when fieldId is 0, the id a LiveData change reports for its whole value.
     * Any other fieldId returns false and triggers nothing.
     */
    private boolean onChangeViewModelCategoryName(androidx.lifecycle.LiveData<java.lang.String> ViewModelCategoryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the save button's enabled state.
     */
    private boolean onChangeViewModelIsReadyToSave(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsReadyToSave, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the category background color and the visibility of categoryErrorText.
     */
    private boolean onChangeViewModelIsShowPlaceCategoryError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowPlaceCategoryError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the building text.
     */
    private boolean onChangeViewModelBuildingName(androidx.lifecycle.LiveData<java.lang.String> ViewModelBuildingName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the splitViewAddress color and the visibility of errorLocation.
     */
    private boolean onChangeViewModelIsShowPlaceAddressError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowPlaceAddressError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only the loading layout's visibility.
     */
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the nameBackground color and the visibility of errorName.
     */
    private boolean onChangeViewModelIsShowPlaceNameError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowPlaceNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the two image-area layouts, which are shown in opposition.
     */
    private boolean onChangeViewModelPickImageList(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelPickImageList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the map blur color and the update-location hint.
     */
    private boolean onChangeViewModelLocationToUpdateOnMap(androidx.lifecycle.LiveData<vn.tormerel.types.MFLocationCoordinate> ViewModelLocationToUpdateOnMap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A LiveData change that arrives while
        // views are being written then sets fresh bits and schedules another pass, instead of
        // being wiped by a clear at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every section below uses the same view model even if setViewModel runs
        // during this pass.
        vn.tormerel.app.ui.add_place.AddPlaceViewModel viewModel = mViewModel;
        // Defaults used when the view model or a LiveData is null: null text, false booleans, and
        // 0 for derived visibilities and colors until a section assigns them.
        java.lang.String viewModelCategoryName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCategoryName1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsReadyToSave = null;
        boolean viewModelIsReadyToSaveGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowPlaceCategoryError = null;
        boolean viewModelIsShowPlaceCategoryErrorGetValue = false;
        int viewModelIsShowPlaceCategoryErrorCategoryBackgroundAndroidColorRedCategoryBackgroundAndroidColorOptionsBackgroundColorView = 0;
        int viewModelIsShowPlaceCategoryErrorViewVISIBLEViewGONE = 0;
        java.lang.String viewModelBuildingNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBuildingName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowPlaceAddressError = null;
        boolean viewModelIsShowPlaceAddressErrorGetValue = false;
        int viewModelIsShowPlaceAddressErrorViewVISIBLEViewGONE = 0;
        int viewModelIsShowPlaceAddressErrorSplitViewAddressAndroidColorRedSplitViewAddressAndroidColorOptionsBackgroundColorView = 0;
        boolean viewModelShowLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoading = null;
        int viewModelShowLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowPlaceNameError = null;
        boolean viewModelIsShowPlaceNameErrorGetValue = false;
        int viewModelIsShowPlaceNameErrorNameBackgroundAndroidColorRedNameBackgroundAndroidColorOptionsBackgroundColorView = 0;
        int viewModelIsShowPlaceNameErrorViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelPickImageList = null;
        boolean viewModelPickImageListSizeInt0 = false;
        androidx.lifecycle.LiveData<vn.tormerel.types.MFLocationCoordinate> viewModelLocationToUpdateOnMap = null;
        int viewModelLocationToUpdateOnMapGetValueMapBlurViewAndroidColorAddNewPlaceBlurMapViewMapBlurViewAndroidColorTransparent = 0;
        int viewModelLocationToUpdateOnMapGetValueViewVISIBLEViewGONE = 0;
        vn.tormerel.types.MFLocationCoordinate viewModelLocationToUpdateOnMapGetValue = null;
        int addImageBiggestButtonLayoutViewVISIBLEViewGONE = 0;
        int pickImageListLayoutViewVISIBLEViewGONE = 0;
        java.util.List<java.lang.String> viewModelPickImageListGetValue = null;

        // 0x7ff covers every bit from 0x1 to 0x400; when none of them is set, no value is read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 combines bit 0x1 with the view-model bit 0x200 and the full-rebind bit 0x400.
            // For example, flags of 0x1 run this section, while 0x1 & 0x602 is 0, so the
            // save-button section is skipped. Each later section follows the same pattern with its
            // own bit.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.categoryName
                        viewModelCategoryName1 = viewModel.getCategoryName();
                    }
                    // Registers slot 0 even when the LiveData is null, which removes the observer
                    // from a previous view model's LiveData. Later changes arrive through
                    // onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, viewModelCategoryName1);


                    // getValue can itself be null, which then clears the category text.
                    if (viewModelCategoryName1 != null) {
                        // read viewModel.categoryName.getValue()
                        viewModelCategoryName = viewModelCategoryName1.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isReadyToSave
                        viewModelIsReadyToSave = viewModel.isReadyToSave();
                    }
                    updateLiveDataRegistration(1, viewModelIsReadyToSave);


                    // safeUnbox turns a null Boolean into false, so an unset value leaves the save
                    // button disabled.
                    if (viewModelIsReadyToSave != null) {
                        // read viewModel.isReadyToSave.getValue()
                        viewModelIsReadyToSaveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReadyToSave.getValue());
                    }
                    if((dirtyFlags & 0x602L) != 0) {
                        if(viewModelIsReadyToSaveGetValue) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
            }
            // Slot 2: one boolean decides both the category background color and the visibility of
            // the error text.
            if ((dirtyFlags & 0x604L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowPlaceCategoryError
                        viewModelIsShowPlaceCategoryError = viewModel.isShowPlaceCategoryError();
                    }
                    updateLiveDataRegistration(2, viewModelIsShowPlaceCategoryError);


                    if (viewModelIsShowPlaceCategoryError != null) {
                        // read viewModel.isShowPlaceCategoryError.getValue()
                        viewModelIsShowPlaceCategoryErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowPlaceCategoryError.getValue());
                    }
                    if((dirtyFlags & 0x604L) != 0) {
                        if(viewModelIsShowPlaceCategoryErrorGetValue) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x20000L;
                        }
                    }


                    // An error paints categoryBackground red; otherwise the color resets to
                    // options_background_color_view, with the color resolved from
                    // categoryBackground's context.
                    if(viewModelIsShowPlaceCategoryErrorGetValue) {
                            viewModelIsShowPlaceCategoryErrorCategoryBackgroundAndroidColorRedCategoryBackgroundAndroidColorOptionsBackgroundColorView = getColorFromResource(categoryBackground, R.color.red);
                    }
                    else {
                            viewModelIsShowPlaceCategoryErrorCategoryBackgroundAndroidColorRedCategoryBackgroundAndroidColorOptionsBackgroundColorView = getColorFromResource(categoryBackground, R.color.options_background_color_view);
                    }
                    // The error text is VISIBLE only while the error is true, and GONE otherwise,
                    // so it takes no space.
                    if(viewModelIsShowPlaceCategoryErrorGetValue) {
                            viewModelIsShowPlaceCategoryErrorViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    }
                    else {
                            viewModelIsShowPlaceCategoryErrorViewVISIBLEViewGONE = android.view.View.GONE;
                    }
            }
            // Slot 3: building name text, read the same way as the category name.
            if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buildingName
                        viewModelBuildingName = viewModel.getBuildingName();
                    }
                    updateLiveDataRegistration(3, viewModelBuildingName);


                    if (viewModelBuildingName != null) {
                        // read viewModel.buildingName.getValue()
                        viewModelBuildingNameGetValue = viewModelBuildingName.getValue();
                    }
            }
            // Slot 4: the same rule as the category error, applied to splitViewAddress and
            // errorLocation.
            if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowPlaceAddressError
                        viewModelIsShowPlaceAddressError = viewModel.isShowPlaceAddressError();
                    }
                    updateLiveDataRegistration(4, viewModelIsShowPlaceAddressError);


                    if (viewModelIsShowPlaceAddressError != null) {
                        // read viewModel.isShowPlaceAddressError.getValue()
                        viewModelIsShowPlaceAddressErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowPlaceAddressError.getValue());
                    }
                    if((dirtyFlags & 0x610L) != 0) {
                        if(viewModelIsShowPlaceAddressErrorGetValue) {
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x800000L;
                        }
                    }


                    // errorLocation is shown only while the address error is true.
                    if(viewModelIsShowPlaceAddressErrorGetValue) {
                            viewModelIsShowPlaceAddressErrorViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    }
                    else {
                            viewModelIsShowPlaceAddressErrorViewVISIBLEViewGONE = android.view.View.GONE;
                    }
                    // The address divider turns red on error and returns to
                    // options_background_color_view otherwise.
                    if(viewModelIsShowPlaceAddressErrorGetValue) {
                            viewModelIsShowPlaceAddressErrorSplitViewAddressAndroidColorRedSplitViewAddressAndroidColorOptionsBackgroundColorView = getColorFromResource(splitViewAddress, R.color.red);
                    }
                    else {
                            viewModelIsShowPlaceAddressErrorSplitViewAddressAndroidColorRedSplitViewAddressAndroidColorOptionsBackgroundColorView = getColorFromResource(splitViewAddress, R.color.options_background_color_view);
                    }
            }
            // Slot 5: a null or false showLoading hides the loading layout.
            if ((dirtyFlags & 0x620L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showLoading
                        viewModelShowLoading = viewModel.getShowLoading();
                    }
                    updateLiveDataRegistration(5, viewModelShowLoading);


                    if (viewModelShowLoading != null) {
                        // read viewModel.showLoading.getValue()
                        viewModelShowLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoading.getValue());
                    }
                    if((dirtyFlags & 0x620L) != 0) {
                        if(viewModelShowLoadingGetValue) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }


                    if(viewModelShowLoadingGetValue) {
                            viewModelShowLoadingViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    }
                    else {
                            viewModelShowLoadingViewVISIBLEViewGONE = android.view.View.GONE;
                    }
            }
            // Slot 6: the same rule as the other errors, applied to nameBackground and errorName.
            if ((dirtyFlags & 0x640L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowPlaceNameError
                        viewModelIsShowPlaceNameError = viewModel.isShowPlaceNameError();
                    }
                    updateLiveDataRegistration(6, viewModelIsShowPlaceNameError);


                    if (viewModelIsShowPlaceNameError != null) {
                        // read viewModel.isShowPlaceNameError.getValue()
                        viewModelIsShowPlaceNameErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowPlaceNameError.getValue());
                    }
                    if((dirtyFlags & 0x640L) != 0) {
                        if(viewModelIsShowPlaceNameErrorGetValue) {
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x200000000L;
                        }
                    }


                    // The name background turns red on error, otherwise
                    // options_background_color_view.
                    if(viewModelIsShowPlaceNameErrorGetValue) {
                            viewModelIsShowPlaceNameErrorNameBackgroundAndroidColorRedNameBackgroundAndroidColorOptionsBackgroundColorView = getColorFromResource(nameBackground, R.color.red);
                    }
                    else {
                            viewModelIsShowPlaceNameErrorNameBackgroundAndroidColorRedNameBackgroundAndroidColorOptionsBackgroundColorView = getColorFromResource(nameBackground, R.color.options_background_color_view);
                    }
                    if(viewModelIsShowPlaceNameErrorGetValue) {
                            viewModelIsShowPlaceNameErrorViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    }
                    else {
                            viewModelIsShowPlaceNameErrorViewVISIBLEViewGONE = android.view.View.GONE;
                    }
            }
            // Slot 7: the list of picked image strings.
            if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pickImageList
                        viewModelPickImageList = viewModel.getPickImageList();
                    }
                    updateLiveDataRegistration(7, viewModelPickImageList);


                    if (viewModelPickImageList != null) {
                        // read viewModel.pickImageList.getValue()
                        viewModelPickImageListGetValue = viewModelPickImageList.getValue();
                    }


                    // A null list counts as size 0, so a null list and an empty list both give
                    // false; a list of 2 entries gives 2 > 0, which is true.
                    viewModelPickImageListSizeInt0 = (viewModelPickImageListGetValue != null ? viewModelPickImageListGetValue.size() : 0) > (0);
                    if((dirtyFlags & 0x680L) != 0) {
                        if(viewModelPickImageListSizeInt0) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // With images, the list layout is VISIBLE; without any, it is GONE.
                    if(viewModelPickImageListSizeInt0) {
                            pickImageListLayoutViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    }
                    else {
                            pickImageListLayoutViewVISIBLEViewGONE = android.view.View.GONE;
                    }
                    // The large add-image button uses the opposite rule, so exactly one of the two
                    // layouts is shown at a time.
                    if(viewModelPickImageListSizeInt0) {
                            addImageBiggestButtonLayoutViewVISIBLEViewGONE = android.view.View.GONE;
                    }
                    else {
                            addImageBiggestButtonLayoutViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    }
            }
            // Slot 8: the coordinate to show on the map.
            if ((dirtyFlags & 0x700L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.locationToUpdateOnMap
                        viewModelLocationToUpdateOnMap = viewModel.getLocationToUpdateOnMap();
                    }
                    updateLiveDataRegistration(8, viewModelLocationToUpdateOnMap);


                    if (viewModelLocationToUpdateOnMap != null) {
                        // read viewModel.locationToUpdateOnMap.getValue()
                        viewModelLocationToUpdateOnMapGetValue = viewModelLocationToUpdateOnMap.getValue();
                    }


                    // A null value means no location yet. In that case textViewUpdateLocation is
                    // VISIBLE and mapBlurView takes add_new_place_blur_map_view; once a coordinate
                    // is set, the text is GONE and the map background turns transparent.
                    boolean viewModelLocationToUpdateOnMapGetValueJavaLangObjectNull = (viewModelLocationToUpdateOnMapGetValue) == (null);
                    if((dirtyFlags & 0x700L) != 0) {
                        if(viewModelLocationToUpdateOnMapGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x20000000L;
                        }
                    }


                    if(viewModelLocationToUpdateOnMapGetValueJavaLangObjectNull) {
                            viewModelLocationToUpdateOnMapGetValueViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    }
                    else {
                            viewModelLocationToUpdateOnMapGetValueViewVISIBLEViewGONE = android.view.View.GONE;
                    }
                    if(viewModelLocationToUpdateOnMapGetValueJavaLangObjectNull) {
                            viewModelLocationToUpdateOnMapGetValueMapBlurViewAndroidColorAddNewPlaceBlurMapViewMapBlurViewAndroidColorTransparent = getColorFromResource(mapBlurView, R.color.add_new_place_blur_map_view);
                    }
                    else {
                            viewModelLocationToUpdateOnMapGetValueMapBlurViewAndroidColorAddNewPlaceBlurMapViewMapBlurViewAndroidColorTransparent = getColorFromResource(mapBlurView, R.color.transparent);
                    }
            }
        }
        // The writing phase starts here. Each view is updated only when its section's mask
        // matched, using the values computed above, so a change to one LiveData leaves the other
        // views untouched.
        if ((dirtyFlags & 0x601L) != 0) {

            // The adapter sets the text on the category field, so a null value clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCategory, viewModelCategoryName);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // convertColorToDrawable wraps the resolved color int in a ColorDrawable for
            // setBackground.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nameBackground, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsShowPlaceNameErrorNameBackgroundAndroidColorRedNameBackgroundAndroidColorOptionsBackgroundColorView));
            this.errorName.setVisibility(viewModelIsShowPlaceNameErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.categoryBackground, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsShowPlaceCategoryErrorCategoryBackgroundAndroidColorRedCategoryBackgroundAndroidColorOptionsBackgroundColorView));
            this.categoryErrorText.setVisibility(viewModelIsShowPlaceCategoryErrorViewVISIBLEViewGONE);
        }
        // The map background and the update-location hint both follow whether
        // locationToUpdateOnMap holds a value.
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mapBlurView, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelLocationToUpdateOnMapGetValueMapBlurViewAndroidColorAddNewPlaceBlurMapViewMapBlurViewAndroidColorTransparent));
            this.textViewUpdateLocation.setVisibility(viewModelLocationToUpdateOnMapGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.splitViewAddress, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsShowPlaceAddressErrorSplitViewAddressAndroidColorRedSplitViewAddressAndroidColorOptionsBackgroundColorView));
            this.errorLocation.setVisibility(viewModelIsShowPlaceAddressErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Enabled only when isReadyToSave holds true; a null value or a null view model
            // disables the button.
            this.btnSave.setEnabled(viewModelIsReadyToSaveGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The adapter sets the text on the building field, so a null value clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextBuilding, viewModelBuildingNameGetValue);
        }
        // Both image-area layouts are written together, so their opposite visibilities never get
        // out of step.
        if ((dirtyFlags & 0x680L) != 0) {

            this.addImageBiggestButtonLayout.setVisibility(addImageBiggestButtonLayoutViewVISIBLEViewGONE);
            this.pickImageListLayout.setVisibility(pickImageListLayoutViewVISIBLEViewGONE);
        }
        // The loading layout is written last, and only when bit 0x20, 0x200 or 0x400 was set.
        if ((dirtyFlags & 0x620L) != 0) {

            this.loadingLayout.setVisibility(viewModelShowLoadingViewVISIBLEViewGONE);
        }
    }
}
