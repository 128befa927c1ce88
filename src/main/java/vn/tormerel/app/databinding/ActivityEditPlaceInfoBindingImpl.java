/*
 * Binds the edit-place screen's views to an EditPlaceInfoViewModel through the Android data
 * binding library. The constructor maps the inflated view tree into a 62-slot array, hands most
 * views to the base class and keeps five of them itself. Each time the view model is set, or one
 * of its nine observed LiveData values changes, a bit is ORed into mDirtyFlags and a rebind is
 * requested. executeBindings then reads and clears those bits, refreshes only the groups whose
 * bits are set, and re-registers each LiveData it reads so that later changes arrive through
 * onFieldChange.
 */
package vn.tormerel.app.databinding;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.tormerel.app.R;

/**
 * Subclass of ActivityEditPlaceInfoBinding that fills the base class's view fields and drives
 * error colours, visibilities, the save button's enabled state and the text fields from the view
 * model; its state is the view model reference and the mDirtyFlags bitmask.
 */
public class ActivityEditPlaceInfoBindingImpl extends ActivityEditPlaceInfoBinding {

    /**
     * Always null because the layout has no included layouts, so mapBindings has no include
     * entries to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each plain view id to its slot in the bindings array (slots 20 to 61); slots 0 to 19
     * are not listed here and are found by mapBindings in another way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 13; its background switches between red and the normal options colour when the
     * reason-for-edit error flag changes.
     */
    @NonNull
    private final android.view.View reasonEditPlaceBackground;
    /**
     * Slot 3; its background turns red while the place-name error flag is true.
     */
    @NonNull
    private final android.view.View placeNameBackground;
    /**
     * Slot 6; its background turns red while the place-category error flag is true.
     */
    @NonNull
    private final android.view.View placeCategoryBackground;
    /**
     * Slot 7; shown only while the place-category error flag is true, otherwise GONE.
     */
    @NonNull
    private final android.widget.TextView placeCategoryErrorText;
    // value
    private long mDirtyFlags = -1L;
    static {
        // Stays null because the layout includes no other layouts, so no include slots need to be
        // reserved.
        sIncludes = null;
        // Each put pairs a view id with an array index; for example R.id.layoutTitleDetail goes to
        // slot 20, and the constructor later reads bindings[20] and casts it to ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitleDetail, 20);
        sViewsWithIds.put(R.id.imageBack, 21);
        sViewsWithIds.put(R.id.splitView, 22);
        sViewsWithIds.put(R.id.layoutScrollView, 23);
        sViewsWithIds.put(R.id.layoutText, 24);
        sViewsWithIds.put(R.id.warning, 25);
        sViewsWithIds.put(R.id.layoutPlaceName, 26);
        sViewsWithIds.put(R.id.imagePlaceName, 27);
        sViewsWithIds.put(R.id.layoutCategory, 28);
        sViewsWithIds.put(R.id.imagePlaceType, 29);
        sViewsWithIds.put(R.id.layoutChoosePlaceType, 30);
        sViewsWithIds.put(R.id.imageGoToChoosePlaceTypes, 31);
        sViewsWithIds.put(R.id.layoutLocation, 32);
        sViewsWithIds.put(R.id.imagePlaceLocation, 33);
        sViewsWithIds.put(R.id.onMyLocation, 34);
        sViewsWithIds.put(R.id.layoutMap, 35);
        sViewsWithIds.put(R.id.mapView, 36);
        sViewsWithIds.put(R.id.pickImageLayout, 37);
        // This id, like expandIcon below, comes from a different module's R class, so it is that
        // module's id value that mapBindings looks for.
        sViewsWithIds.put(vn.vimap.map.R.id.pickerImage, 38);
        sViewsWithIds.put(R.id.pickImageRecyclerView, 39);
        sViewsWithIds.put(R.id.imageLayoutBarrier, 40);
        sViewsWithIds.put(R.id.layoutReasonEditPlace, 41);
        sViewsWithIds.put(R.id.addReasonEditPlace, 42);
        sViewsWithIds.put(R.id.reasonEditPlaceEdt, 43);
        sViewsWithIds.put(R.id.expandPlaceInfoLayoutButton, 44);
        sViewsWithIds.put(vn.vimap.map.R.id.expandIcon, 45);
        sViewsWithIds.put(R.id.expandPlaceInfoLayout, 46);
        sViewsWithIds.put(R.id.layoutBuilding, 47);
        sViewsWithIds.put(R.id.imagePlaceBuilding, 48);
        sViewsWithIds.put(R.id.layoutChooseBuilding, 49);
        sViewsWithIds.put(R.id.imageGoToChooseBuilding, 50);
        sViewsWithIds.put(R.id.layoutLabel, 51);
        sViewsWithIds.put(R.id.imagePlaceLabel, 52);
        sViewsWithIds.put(R.id.textLabelEdt, 53);
        sViewsWithIds.put(R.id.layoutContact, 54);
        sViewsWithIds.put(R.id.imagePlaceContact, 55);
        sViewsWithIds.put(R.id.layoutWebsite, 56);
        sViewsWithIds.put(R.id.imagePlaceWebsite, 57);
        sViewsWithIds.put(R.id.layoutDescription, 58);
        sViewsWithIds.put(R.id.imagePlaceDescription, 59);
        sViewsWithIds.put(R.id.imageCamera, 60);
        // Slot 61 is the highest index, which is why the constructor asks mapBindings for 62
        // slots.
        sViewsWithIds.put(R.id.editPicture, 61);
    }


    /**
     * Public entry point. mapBindings walks the tree under root and returns an Object array of 62
     * slots (indices 0 to 61), filling slots 20 to 61 by matching ids from sViewsWithIds. The
     * private constructor then unpacks that array.
     */
    public ActivityEditPlaceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled bindings array. Every slot is cast to a fixed widget type, so a layout
     * whose view at a slot has a different class fails here with a ClassCastException.
     */
    @SuppressLint({"unchecked", "UnusedAssignment"})
    private ActivityEditPlaceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The literal 9 is the number of LiveData observer slots the base class reserves, matching
        // the localFieldId cases 0 to 8 handled in onFieldChange. The casts that follow are passed
        // in the base constructor's parameter order, not in slot order; for example slot 42 comes
        // first and slot 1 second.
        super(bindingComponent, root, 9
                , (android.widget.ImageView) bindings[42]
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.TextView) bindings[61]
                , (android.widget.AutoCompleteTextView) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[45]
                , (net.cachapa.expandablelayout.ExpandableLayout) bindings[46]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.ImageView) bindings[60]
                , (android.widget.ImageView) bindings[50]
                , (android.widget.ImageView) bindings[31]
                , (androidx.constraintlayout.widget.Barrier) bindings[40]
                , (android.widget.ImageView) bindings[48]
                , (android.widget.ImageView) bindings[55]
                , (android.widget.ImageView) bindings[59]
                , (android.widget.ImageView) bindings[52]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[57]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (androidx.cardview.widget.CardView) bindings[35]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
                , (android.widget.ScrollView) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
                , (vn.tormerel.map.core.MFMapView) bindings[36]
                , (android.widget.ImageView) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[39]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[43]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[5]
                , (android.widget.EditText) bindings[16]
                , (android.widget.EditText) bindings[18]
                , (android.widget.EditText) bindings[53]
                , (android.widget.EditText) bindings[17]
                , (android.widget.TextView) bindings[25]
        );
        // These views were located through their layout tags, and each tag is reset to null once
        // the view reference is held, so the tag is free for other use by the app.
        this.btnSave.setTag(null);
        this.editTextAddress.setTag(null);
        this.errorEditReasonEditPlace.setTag(null);
        this.errorLocation.setTag(null);
        this.errorName.setTag(null);
        this.imageBiggestButtonLayout.setTag(null);
        this.loadingLayout.setTag(null);
        // The five private views are not passed to the base class, so they are assigned here from
        // their slots: 0, 13, 3, 6 and 7.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reasonEditPlaceBackground = (android.view.View) bindings[13];
        this.reasonEditPlaceBackground.setTag(null);
        this.placeNameBackground = (android.view.View) bindings[3];
        this.placeNameBackground.setTag(null);
        this.placeCategoryBackground = (android.view.View) bindings[6];
        this.placeCategoryBackground.setTag(null);
        this.placeCategoryErrorText = (android.widget.TextView) bindings[7];
        this.placeCategoryErrorText.setTag(null);
        this.pickImageListLayout.setTag(null);
        this.placeNameEdt.setTag(null);
        this.splitViewAddress.setTag(null);
        this.textChooseBuilding.setTag(null);
        this.textChoosePlaceType.setTag(null);
        this.textContactEdt.setTag(null);
        this.textDescriptionEdt.setTag(null);
        this.textWebsiteEdt.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first executeBindings pass, so the views
        // show the view model's data before any LiveData has changed.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, replacing any pending bits with 0x400 alone. This drops nothing,
     * because every group mask tested in executeBindings includes 0x400, so this single bit
     * refreshes all groups.
     */
    @Override
    public void invalidateAll() {
        // Locks on this binding, the same monitor that executeBindings holds while it reads and
        // clears the flags, so a reset cannot interleave with that read.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set. executeBindings clears the bits at the
     * start of its pass, so this returns false during and after a pass unless a new change arrives
     * meanwhile.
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
     * Generic setter used by code that knows only a variable id. It returns false for any id other
     * than the view model's, leaving the binding unchanged, and true after delegating for the view
     * model's id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 64 is the id of the viewModel variable
        if (64 == variableId) {
            setViewModel((vn.tormerel.app.ui.collection_data.verify_place.edit_place.EditPlaceInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before the lock is taken; only the dirty-bit update happens under
     * the lock. Bit 0x200 is part of every mask in executeBindings, so a new view model, or null,
     * causes every group to be recomputed and every LiveData to be re-registered on the next pass.
     */
    @Override
    public void setViewModel(@Nullable vn.tormerel.app.ui.collection_data.verify_place.edit_place.EditPlaceInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners registered on this binding for property id 64, the same id
        // setVariable accepts.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the slot number that executeBindings
     * passed to updateLiveDataRegistration, so slot 0 is the photo list and slot 8 the place-name
     * error. A true result asks for a rebind; slot numbers outside 0 to 8 return false and change
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlacePhotoList((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsReadyToSave((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowPlaceCategoryError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowReasonEditPlaceError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelBuildingName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowPlaceAddressError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPlaceTypeName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsShowPlaceNameError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler follows one pattern: for fieldId 0, which is the value a LiveData
     * observer reports, it ORs its own bit into mDirtyFlags and returns true; any other fieldId is
     * ignored and returns false. This one sets 0x1 for the photo list.
     */
    private boolean onChangeViewModelPlacePhotoList(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelPlacePhotoList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2; the next pass then refreshes only the save button's enabled state.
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
     * Sets 0x4; the next pass recolours placeCategoryBackground and toggles
     * placeCategoryErrorText.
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
     * Sets 0x8; the next pass toggles errorEditReasonEditPlace and recolours
     * reasonEditPlaceBackground.
     */
    private boolean onChangeViewModelIsShowReasonEditPlaceError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowReasonEditPlaceError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10; the next pass rewrites only textChooseBuilding.
     */
    private boolean onChangeViewModelBuildingName(androidx.lifecycle.LiveData<java.lang.String> ViewModelBuildingName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20; the next pass toggles errorLocation and recolours splitViewAddress.
     */
    private boolean onChangeViewModelIsShowPlaceAddressError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowPlaceAddressError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40; the next pass rewrites only textChoosePlaceType.
     */
    private boolean onChangeViewModelPlaceTypeName(androidx.lifecycle.LiveData<java.lang.String> ViewModelPlaceTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80; the next pass toggles only loadingLayout.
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
     * Sets 0x100; the next pass toggles errorName and recolours placeNameBackground.
     */
    private boolean onChangeViewModelIsShowPlaceNameError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowPlaceNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Performs one binding pass: it reads the dirty bits, recomputes the values for each dirty
     * group, then pushes them to the views. Each group is guarded by the mask of its own bit ORed
     * with 0x600, so a single LiveData change touches only its own views, while a new view model
     * or a full refresh touches all of them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means that a change arriving while this pass runs
        // sets a fresh bit, which schedules a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against one view model, even if
        // setViewModel runs on another thread meanwhile.
        vn.tormerel.app.ui.collection_data.verify_place.edit_place.EditPlaceInfoViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model or a LiveData is null:
        // null text, false flags, size 0 and an int of 0. The visibility ints are always
        // overwritten inside their group before use.
        java.lang.String viewModelOriginVerifyPlacePlaceAddress = null;
        boolean viewModelIsShowReasonEditPlaceErrorGetValueBox = false;
        java.lang.String viewModelOriginVerifyPlacePlacePhoneNumber = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBuildingName = null;
        int viewModelPlacePhotoListSize = 0;
        int viewModelIsShowPlaceCategoryErrorViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowPlaceCategoryError = null;
        java.lang.String viewModelOriginVerifyPlacePlaceName = null;
        java.lang.Boolean viewModelIsReadyToSaveGetValue = null;
        boolean viewModelIsReadyToSaveGetValueBox = false;
        java.lang.String viewModelBuildingNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowReasonEditPlaceError = null;
        int viewModelIsShowReasonEditPlaceErrorViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsShowReasonEditPlaceErrorGetValue = null;
        int viewModelIsShowReasonEditPlaceErrorGetValueViewGetColorFromResourceReasonEditPlaceBackgroundRedViewGetColorFromResourceReasonEditPlaceBackgroundOptionsBackgroundColorView = 0;
        java.lang.Boolean viewModelIsShowPlaceAddressErrorGetValue = null;
        boolean viewModelIsShowPlaceAddressErrorGetValueBox = false;
        int viewModelIsShowPlaceAddressErrorViewVISIBLEViewGONE = 0;
        int viewModelIsShowPlaceAddressErrorViewGetColorFromResourceSplitViewAddressRedViewGetColorFromResourceSplitViewAddressOptionsBackgroundColorView = 0;
        boolean viewModelIsShowPlaceCategoryErrorGetValue = false;
        int viewModelPlacePhotoListSizeViewGONEViewVISIBLE = 0;
        int viewModelPlacePhotoListSizeViewVISIBLEViewGONE = 0;
        int viewModelIsShowPlaceCategoryErrorViewGetColorFromResourcePlaceCategoryBackgroundRedViewGetColorFromResourcePlaceCategoryBackgroundOptionsBackgroundColorView = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPlaceTypeName = null;
        java.lang.String viewModelPlaceTypeNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoading = null;
        java.lang.Boolean viewModelShowLoadingGetValue = null;
        boolean viewModelShowLoadingGetValueBox = false;
        vn.tormerel.remote.response.place.verify_place.VerifyPlace viewModelOriginVerifyPlace = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowPlaceAddressError = null;
        java.lang.String viewModelOriginVerifyPlacePlaceDescription = null;
        java.lang.String viewModelOriginVerifyPlacePlaceWebsite = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsReadyToSave = null;
        int viewModelIsShowPlaceNameErrorViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowPlaceNameError = null;
        java.lang.Boolean viewModelIsShowPlaceNameErrorGetValue = null;
        boolean viewModelIsShowPlaceNameErrorGetValueBox = false;
        int viewModelIsShowPlaceNameErrorGetValueViewGetColorFromResourcePlaceNameBackgroundRedViewGetColorFromResourcePlaceNameBackgroundOptionsBackgroundColorView = 0;
        java.lang.Boolean viewModelIsShowPlaceCategoryErrorGetValue1 = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelPlacePhotoList = null;
        int viewModelShowLoadingViewVISIBLEViewGONE = 0;
        java.util.List<java.lang.String> viewModelPlacePhotoListGetValue = null;
        // 0x7ff covers all eleven bits, so this block is skipped only when nothing is dirty; the
        // view-writing checks below would then also all be false.
        if ((dirtyFlags & 0x7ffL) != 0) {
                // Runs for a photo-list change (0x1) or for either refresh bit (0x200 or 0x400).
                if ((dirtyFlags & 0x601L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.placePhotoList
                            viewModelPlacePhotoList = viewModel.getPlacePhotoList();
                        }
                        // Registers the current LiveData in slot 0, replacing any earlier one.
                        // When the view model is null, the null argument leaves the slot with
                        // nothing to observe.
                        updateLiveDataRegistration(0, viewModelPlacePhotoList);


                        // The two visibilities are opposites derived from the list size. For
                        // example, a list of 3 photos gives a size greater than 0, so the
                        // picked-image list is VISIBLE and the large add-image button layout is
                        // GONE; a null or empty list gives the reverse.
                        if (viewModelPlacePhotoList != null) {
                            // read viewModel.placePhotoList.getValue()
                            viewModelPlacePhotoListGetValue = viewModelPlacePhotoList.getValue();
                        }


                        // read viewModel.placePhotoList.getValue().size(), an absent list counts as empty
                        viewModelPlacePhotoListSize = viewModelPlacePhotoListGetValue != null ? viewModelPlacePhotoListGetValue.size() : 0;

                        // read viewModel.placePhotoList.getValue().size() > 0 ? View.VISIBLE : View.GONE
                        viewModelPlacePhotoListSizeViewVISIBLEViewGONE = ((viewModelPlacePhotoListSize > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.placePhotoList.getValue().size() > 0 ? View.GONE : View.VISIBLE
                        viewModelPlacePhotoListSizeViewGONEViewVISIBLE = ((viewModelPlacePhotoListSize > 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Runs for bit 0x2 or a refresh. safeUnbox turns a null Boolean into false, so the
                // save button stays disabled until the LiveData holds true.
                if ((dirtyFlags & 0x602L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isReadyToSave
                            viewModelIsReadyToSave = viewModel.isReadyToSave();
                        }
                        updateLiveDataRegistration(1, viewModelIsReadyToSave);


                        if (viewModelIsReadyToSave != null) {
                            // read viewModel.isReadyToSave.getValue()
                            viewModelIsReadyToSaveGetValue = viewModelIsReadyToSave.getValue();
                        }


                        // read viewModel.isReadyToSave.getValue()
                        viewModelIsReadyToSaveGetValueBox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReadyToSaveGetValue);
                }
                // Runs for bit 0x4 or a refresh. A single unboxed flag drives two outputs: true
                // gives VISIBLE plus the red colour, while false or null gives GONE plus
                // options_background_color_view, each resolved from placeCategoryBackground's
                // resources.
                if ((dirtyFlags & 0x604L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isShowPlaceCategoryError
                            viewModelIsShowPlaceCategoryError = viewModel.isShowPlaceCategoryError();
                        }
                        updateLiveDataRegistration(2, viewModelIsShowPlaceCategoryError);


                        if (viewModelIsShowPlaceCategoryError != null) {
                            // read viewModel.isShowPlaceCategoryError.getValue()
                            viewModelIsShowPlaceCategoryErrorGetValue1 = viewModelIsShowPlaceCategoryError.getValue();
                        }


                        // read viewModel.isShowPlaceCategoryError.getValue()
                        viewModelIsShowPlaceCategoryErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowPlaceCategoryErrorGetValue1);


                        // read viewModel.isShowPlaceCategoryError.getValue() ? View.VISIBLE : View.GONE
                        viewModelIsShowPlaceCategoryErrorViewVISIBLEViewGONE = ((viewModelIsShowPlaceCategoryErrorGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.isShowPlaceCategoryError.getValue() ? @color/red : @color/options_background_color_view
                        viewModelIsShowPlaceCategoryErrorViewGetColorFromResourcePlaceCategoryBackgroundRedViewGetColorFromResourcePlaceCategoryBackgroundOptionsBackgroundColorView = ((viewModelIsShowPlaceCategoryErrorGetValue) ? (getColorFromResource(placeCategoryBackground, R.color.red)) : (getColorFromResource(placeCategoryBackground, R.color.options_background_color_view)));
                }
                // Same pattern for the reason-for-edit error in slot 3, with colours resolved from
                // reasonEditPlaceBackground.
                if ((dirtyFlags & 0x608L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isShowReasonEditPlaceError
                            viewModelIsShowReasonEditPlaceError = viewModel.isShowReasonEditPlaceError();
                        }
                        updateLiveDataRegistration(3, viewModelIsShowReasonEditPlaceError);


                        if (viewModelIsShowReasonEditPlaceError != null) {
                            // read viewModel.isShowReasonEditPlaceError.getValue()
                            viewModelIsShowReasonEditPlaceErrorGetValue = viewModelIsShowReasonEditPlaceError.getValue();
                        }


                        // read viewModel.isShowReasonEditPlaceError.getValue()
                        viewModelIsShowReasonEditPlaceErrorGetValueBox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowReasonEditPlaceErrorGetValue);


                        // read viewModel.isShowReasonEditPlaceError.getValue() ? View.VISIBLE : View.GONE
                        viewModelIsShowReasonEditPlaceErrorViewVISIBLEViewGONE = ((viewModelIsShowReasonEditPlaceErrorGetValueBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.isShowReasonEditPlaceError.getValue() ? @color/red : @color/options_background_color_view
                        viewModelIsShowReasonEditPlaceErrorGetValueViewGetColorFromResourceReasonEditPlaceBackgroundRedViewGetColorFromResourceReasonEditPlaceBackgroundOptionsBackgroundColorView = ((viewModelIsShowReasonEditPlaceErrorGetValueBox) ? (getColorFromResource(reasonEditPlaceBackground, R.color.red)) : (getColorFromResource(reasonEditPlaceBackground, R.color.options_background_color_view)));
                }
                // Only the raw String is kept; a null LiveData or null value reaches
                // textChooseBuilding as null text.
                if ((dirtyFlags & 0x610L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.buildingName
                            viewModelBuildingName = viewModel.getBuildingName();
                        }
                        updateLiveDataRegistration(4, viewModelBuildingName);


                        if (viewModelBuildingName != null) {
                            // read viewModel.buildingName.getValue()
                            viewModelBuildingNameGetValue = viewModelBuildingName.getValue();
                        }
                }
                // Same error pattern for the address in slot 5; the colour is resolved from
                // splitViewAddress, which also receives it as its background.
                if ((dirtyFlags & 0x620L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isShowPlaceAddressError
                            viewModelIsShowPlaceAddressError = viewModel.isShowPlaceAddressError();
                        }
                        updateLiveDataRegistration(5, viewModelIsShowPlaceAddressError);


                        if (viewModelIsShowPlaceAddressError != null) {
                            // read viewModel.isShowPlaceAddressError.getValue()
                            viewModelIsShowPlaceAddressErrorGetValue = viewModelIsShowPlaceAddressError.getValue();
                        }


                        // read viewModel.isShowPlaceAddressError.getValue()
                        viewModelIsShowPlaceAddressErrorGetValueBox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowPlaceAddressErrorGetValue);


                        // read viewModel.isShowPlaceAddressError.getValue() ? View.VISIBLE : View.GONE
                        viewModelIsShowPlaceAddressErrorViewVISIBLEViewGONE = ((viewModelIsShowPlaceAddressErrorGetValueBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.isShowPlaceAddressError.getValue() ? @color/red : @color/options_background_color_view
                        viewModelIsShowPlaceAddressErrorViewGetColorFromResourceSplitViewAddressRedViewGetColorFromResourceSplitViewAddressOptionsBackgroundColorView = ((viewModelIsShowPlaceAddressErrorGetValueBox) ? (getColorFromResource(splitViewAddress, R.color.red)) : (getColorFromResource(splitViewAddress, R.color.options_background_color_view)));
                }
                // Slot 6 supplies the place type name; like the building name, it is passed
                // through unchanged, null included.
                if ((dirtyFlags & 0x640L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.placeTypeName
                            viewModelPlaceTypeName = viewModel.getPlaceTypeName();
                        }
                        updateLiveDataRegistration(6, viewModelPlaceTypeName);


                        if (viewModelPlaceTypeName != null) {
                            // read viewModel.placeTypeName.getValue()
                            viewModelPlaceTypeNameGetValue = viewModelPlaceTypeName.getValue();
                        }
                }
                // Slot 7; a null or false value hides loadingLayout with GONE rather than
                // INVISIBLE, so it takes up no space.
                if ((dirtyFlags & 0x680L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showLoading
                            viewModelShowLoading = viewModel.getShowLoading();
                        }
                        updateLiveDataRegistration(7, viewModelShowLoading);


                        if (viewModelShowLoading != null) {
                            // read viewModel.showLoading.getValue()
                            viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                        }


                        // read viewModel.showLoading.getValue()
                        viewModelShowLoadingGetValueBox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingGetValue);


                        // read viewModel.showLoading.getValue() ? View.VISIBLE : View.GONE
                        viewModelShowLoadingViewVISIBLEViewGONE = ((viewModelShowLoadingGetValueBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Same error pattern for the place name in slot 8, with the colour resolved from
                // placeNameBackground.
                if ((dirtyFlags & 0x700L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isShowPlaceNameError
                            viewModelIsShowPlaceNameError = viewModel.isShowPlaceNameError();
                        }
                        updateLiveDataRegistration(8, viewModelIsShowPlaceNameError);


                        if (viewModelIsShowPlaceNameError != null) {
                            // read viewModel.isShowPlaceNameError.getValue()
                            viewModelIsShowPlaceNameErrorGetValue = viewModelIsShowPlaceNameError.getValue();
                        }


                        // read viewModel.isShowPlaceNameError.getValue()
                        viewModelIsShowPlaceNameErrorGetValueBox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowPlaceNameErrorGetValue);


                        // read viewModel.isShowPlaceNameError.getValue() ? @color/red : @color/options_background_color_view
                        viewModelIsShowPlaceNameErrorGetValueViewGetColorFromResourcePlaceNameBackgroundRedViewGetColorFromResourcePlaceNameBackgroundOptionsBackgroundColorView = ((viewModelIsShowPlaceNameErrorGetValueBox) ? (getColorFromResource(placeNameBackground, R.color.red)) : (getColorFromResource(placeNameBackground, R.color.options_background_color_view)));
                        // read viewModel.isShowPlaceNameError.getValue() ? View.VISIBLE : View.GONE
                        viewModelIsShowPlaceNameErrorViewVISIBLEViewGONE = ((viewModelIsShowPlaceNameErrorGetValueBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // originVerifyPlace is read as a plain object, not as LiveData, so nothing is
                // registered for it. Its five fields are re-read only when the view model is
                // replaced or a full refresh runs, never on a LiveData change.
                if ((dirtyFlags & 0x600L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.originVerifyPlace
                            viewModelOriginVerifyPlace = viewModel.getOriginVerifyPlace();
                        }


                        // When the view model or originVerifyPlace is null, all five strings stay
                        // null and the matching text fields are given null text.
                        if (viewModelOriginVerifyPlace != null) {
                            // read viewModel.originVerifyPlace.address
                            viewModelOriginVerifyPlacePlaceAddress = viewModelOriginVerifyPlace.getAddress();
                            // read viewModel.originVerifyPlace.website
                            viewModelOriginVerifyPlacePlaceWebsite = viewModelOriginVerifyPlace.getWebsite();
                            // read viewModel.originVerifyPlace.description
                            viewModelOriginVerifyPlacePlaceDescription = viewModelOriginVerifyPlace.getDescription();
                            // read viewModel.originVerifyPlace.name
                            viewModelOriginVerifyPlacePlaceName = viewModelOriginVerifyPlace.getName();
                            // read viewModel.originVerifyPlace.phoneNumber
                            viewModelOriginVerifyPlacePlacePhoneNumber = viewModelOriginVerifyPlace.getPhoneNumber();
                        }
                }
        }

        // Writing starts here and reuses the same masks as the compute phase, so each view is
        // written only in a pass where its value was just computed.
        if ((dirtyFlags & 0x602L) != 0) {
                this.btnSave.setEnabled(viewModelIsReadyToSaveGetValueBox);
        }
        // These texts go through TextViewBindingAdapter.setText, which leaves a field alone when
        // its new text matches the current one. A refresh therefore only overwrites text that
        // differs from the original place data.
        if ((dirtyFlags & 0x600L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextAddress, viewModelOriginVerifyPlacePlaceAddress);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeNameEdt, viewModelOriginVerifyPlacePlaceName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContactEdt, viewModelOriginVerifyPlacePlacePhoneNumber);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescriptionEdt, viewModelOriginVerifyPlacePlaceDescription);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textWebsiteEdt, viewModelOriginVerifyPlacePlaceWebsite);
        }
        // convertColorToDrawable wraps the chosen colour int in a drawable, so the background
        // becomes a solid fill of red or the options colour.
        if ((dirtyFlags & 0x608L) != 0) {
                this.errorEditReasonEditPlace.setVisibility(viewModelIsShowReasonEditPlaceErrorViewVISIBLEViewGONE);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.reasonEditPlaceBackground, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsShowReasonEditPlaceErrorGetValueViewGetColorFromResourceReasonEditPlaceBackgroundRedViewGetColorFromResourceReasonEditPlaceBackgroundOptionsBackgroundColorView));
        }
        // Toggles the address error label and recolours the address divider, both from the same
        // slot-5 flag.
        if ((dirtyFlags & 0x620L) != 0) {
                this.errorLocation.setVisibility(viewModelIsShowPlaceAddressErrorViewVISIBLEViewGONE);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.splitViewAddress, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsShowPlaceAddressErrorViewGetColorFromResourceSplitViewAddressRedViewGetColorFromResourceSplitViewAddressOptionsBackgroundColorView));
        }
        // Triggered by bit 0x100 or a refresh, so it shares its mask with the place-name compute
        // block.
        if ((dirtyFlags & 0x700L) != 0) {
                this.errorName.setVisibility(viewModelIsShowPlaceNameErrorViewVISIBLEViewGONE);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.placeNameBackground, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsShowPlaceNameErrorGetValueViewGetColorFromResourcePlaceNameBackgroundRedViewGetColorFromResourcePlaceNameBackgroundOptionsBackgroundColorView));
        }
        // The two layouts always get opposite visibilities, so exactly one of them shows.
        if ((dirtyFlags & 0x601L) != 0) {
                this.imageBiggestButtonLayout.setVisibility(viewModelPlacePhotoListSizeViewGONEViewVISIBLE);
                this.pickImageListLayout.setVisibility(viewModelPlacePhotoListSizeViewVISIBLEViewGONE);
        }
        // Shows the loading overlay only while showLoading holds true.
        if ((dirtyFlags & 0x680L) != 0) {
                this.loadingLayout.setVisibility(viewModelShowLoadingViewVISIBLEViewGONE);
        }
        // Recolours placeCategoryBackground and toggles placeCategoryErrorText from the one slot-2
        // flag computed above.
        if ((dirtyFlags & 0x604L) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.placeCategoryBackground, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsShowPlaceCategoryErrorViewGetColorFromResourcePlaceCategoryBackgroundRedViewGetColorFromResourcePlaceCategoryBackgroundOptionsBackgroundColorView));
                this.placeCategoryErrorText.setVisibility(viewModelIsShowPlaceCategoryErrorViewVISIBLEViewGONE);
        }
        // Shows the building name read from slot 4; it is written only when bit 0x10 or a refresh
        // bit is set.
        if ((dirtyFlags & 0x610L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textChooseBuilding, viewModelBuildingNameGetValue);
        }
        // Shows the place type name read from slot 6; it is written only when bit 0x40 or a
        // refresh bit is set.
        if ((dirtyFlags & 0x640L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textChoosePlaceType, viewModelPlaceTypeNameGetValue);
        }
    }
}
