/*
 * Drives the home screen's views from a HomeViewModel: six LiveData values set the visibility of
 * the back image, the bottom button layout, the compass, direction, my-location and search
 * buttons, the map logo and the place-type list, plus the compass rotation, the profile name text,
 * the search text and the search text's start padding. Setting the view model or any tracked
 * LiveData change sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the flags, re-reads only the LiveData whose bits (or the view-model bit 0x40 or
 * invalidate-all bit 0x80) are set, re-registers their observers, derives the view values and
 * applies them. Bits 0x1 to 0x20 match LiveData slots 0 to 5. Bits from 0x100 upward are only set
 * on the local copy during one executeBindings call.
 */
package vn.tormerel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import vn.tormerel.app.R;
import vn.tormerel.app.internal.enums.HomeLayoutMode;
import vn.tormerel.app.ui.home.HomeViewModel;

public class ContentMainBindingImpl extends ContentMainBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no bound expressions to their fixed slots 13 to 16 in the
        // 17-entry bindings array built by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchLayout, 13);
        sViewsWithIds.put(R.id.profileImage, 14);
        sViewsWithIds.put(R.id.searchBarrier, 15);
        sViewsWithIds.put(R.id.btnLayer, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ContentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the number of view slots: indices 0 to 12 hold bound views and 13 to 16 hold the
        // id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ContentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves one observer slot for each LiveData this binding watches; the same
        // indices 0 to 5 are used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[10]
            , (ImageButton) bindings[9]
            , (ImageButton) bindings[12]
            , (ImageButton) bindings[16]
            , (FrameLayout) bindings[5]
            , (ImageButton) bindings[11]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[8]
            , (ImageView) bindings[14]
            , (TextView) bindings[6]
            , (Barrier) bindings[15]
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[3]
            );
        // Clears the layout tags that mapBindings used to find each bound view, now that the
        // references are held in fields.
        this.backImage.setTag(null);
        this.bottomButtonMainLayout.setTag(null);
        this.btnCompass.setTag(null);
        this.btnDirection.setTag(null);
        this.btnLoginLogout.setTag(null);
        this.btnMyLocation.setTag(null);
        this.clearSearchTextImage.setTag(null);
        this.imageSearchVoice.setTag(null);
        this.mapLogoImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.placeTypeRecycleView.setTag(null);
        this.profileName.setTag(null);
        this.searchText.setTag(null);
        // Stores this binding on the root view, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask tested in executeBindings, so the next pass
                // recomputes and reapplies every view value; plain assignment is enough because
                // all other bits are covered by it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll, a new view model or a LiveData change,
            // means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 64 is handled, the same id setViewModel reports through
        // notifyPropertyChanged; any other id returns false so the caller knows nothing was set.
        if (64 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // The field is written before the flag so the rebind sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every block mask, so a new model, including null, makes all six LiveData
            // be re-read and their observers moved to the new model's objects.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so each case casts to the
        // LiveData type registered in that slot; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowBackButton((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchTextString((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsHideBottomButtonMainLayout((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFirstUserNameCharacter((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelLayoutMode((LiveData<HomeLayoutMode>) object, fieldId);
            case 5 :
                return onChangeViewModelCompassButtonRotation((LiveData<Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowBackButton(LiveData<Boolean> ViewModelIsShowBackButton, int fieldId) {
        // fieldId 0 signals that the LiveData value itself changed; the bit is set under the lock
        // shared with executeBindings, and returning true lets the base class schedule a rebind.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchTextString(LiveData<String> ViewModelSearchTextString, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHideBottomButtonMainLayout(LiveData<Boolean> ViewModelIsHideBottomButtonMainLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstUserNameCharacter(LiveData<String> ViewModelFirstUserNameCharacter, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutMode(LiveData<HomeLayoutMode> ViewModelLayoutMode, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompassButtonRotation(LiveData<Float> ViewModelCompassButtonRotation, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change arriving while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelIsShowBackButton = null;
        Boolean viewModelIsShowBackButtonGetValue = null;
        int viewModelIsShowBackButtonViewVISIBLEViewGONE = 0;
        LiveData<String> viewModelSearchTextString = null;
        String viewModelSearchTextStringGetValue = null;
        boolean viewModelSearchTextStringIsEmpty = false;
        int viewModelSearchTextStringIsEmptyViewVISIBLEViewINVISIBLE = 0;
        int viewModelSearchTextStringIsEmptyViewINVISIBLEViewVISIBLE = 0;
        int viewModelSearchTextStringIsEmptyViewVISIBLEViewGONE = 0;
        LiveData<Boolean> viewModelIsHideBottomButtonMainLayout = null;
        boolean viewModelIsHideBottomButtonMainLayoutGetValue = false;
        int viewModelIsHideBottomButtonMainLayoutViewINVISIBLEViewVISIBLE = 0;
        LiveData<String> viewModelFirstUserNameCharacter = null;
        String viewModelFirstUserNameCharacterGetValue = null;
        boolean viewModelFirstUserNameCharacterIsEmpty = false;
        int viewModelFirstUserNameCharacterIsEmptyViewGONEViewVISIBLE = 0;
        LiveData<HomeLayoutMode> viewModelLayoutMode = null;
        HomeLayoutMode viewModelLayoutModeGetValue = null;
        boolean viewModelLayoutModeDEFAULTMODE = false;
        boolean viewModelLayoutModeSEARCHRESULTINMAPMODE = false;
        int viewModelLayoutModeDEFAULTMODEViewVISIBLEViewGONE = 0;
        int viewModelLayoutModeSEARCHRESULTINMAPMODEViewINVISIBLEViewVISIBLE = 0;
        LiveData<Float> viewModelCompassButtonRotation = null;
        float viewModelCompassButtonRotationGetValue = 0f;
        boolean viewModelCompassButtonRotationNotZero = false;
        int viewModelCompassButtonRotationNotZeroViewVISIBLEViewGONE = 0;
        boolean viewModelIsShowBackButtonNot = false;
        boolean viewModelSearchTextStringIsEmptyViewModelIsShowBackButtonNotFalse = false;
        float searchTextPaddingStart = 0f;

        // 0xff covers the six LiveData bits plus 0x40 and 0x80; without any of them, only the
        // later phases can run.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 means back-button LiveData (0x1), new view model (0x40) or full invalidate
            // (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowBackButton()
                        viewModelIsShowBackButton = viewModel.isShowBackButton();
                    }
                // Moves observer slot 0 to the current LiveData; with a null model this passes
                // null.
                updateLiveDataRegistration(0, viewModelIsShowBackButton);


                    if (viewModelIsShowBackButton != null) {
                        // read viewModel.isShowBackButton().getValue()
                        viewModelIsShowBackButtonGetValue = viewModelIsShowBackButton.getValue();
                    }


                    // read safeUnbox(viewModel.isShowBackButton().getValue())
                    boolean viewModelIsShowBackButtonUnboxed = ViewDataBinding.safeUnbox(viewModelIsShowBackButtonGetValue);
                // These branch bits are added only to the local copy and are dropped when the
                // method returns.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelIsShowBackButtonUnboxed) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isShowBackButton() ? View.VISIBLE : View.GONE
                    viewModelIsShowBackButtonViewVISIBLEViewGONE = viewModelIsShowBackButtonUnboxed ? View.VISIBLE : View.GONE;
            }

            // 0xc3 includes the back-button bit 0x1 because the search text padding below depends
            // on both the text and the back button.
            if ((dirtyFlags & 0xc3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSearchTextString()
                        viewModelSearchTextString = viewModel.getSearchTextString();
                    }
                updateLiveDataRegistration(1, viewModelSearchTextString);


                    if (viewModelSearchTextString != null) {
                        // read viewModel.getSearchTextString().getValue()
                        viewModelSearchTextStringGetValue = viewModelSearchTextString.getValue();
                    }


                    // A null text leaves isEmpty false, so null is treated like non-empty text:
                    // for example the voice button, logo and place-type list become GONE.
                    if (viewModelSearchTextStringGetValue != null) {
                        // read viewModel.getSearchTextString().getValue().isEmpty()
                        viewModelSearchTextStringIsEmpty = viewModelSearchTextStringGetValue.isEmpty();
                    }
                // 0xc2 leaves out the back-button bit because these three visibilities depend only
                // on whether the text is empty.
                if ((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelSearchTextStringIsEmpty) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // Bit 0x20000000 marks empty text so the second phase reads the back-button state,
                // which the padding needs only in that case.
                if ((dirtyFlags & 0xc3L) != 0) {
                    if(viewModelSearchTextStringIsEmpty) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // For empty text: login button VISIBLE, clear button INVISIBLE, voice button, map
                // logo and place-type list VISIBLE; for "abc" each flips to INVISIBLE, VISIBLE and
                // GONE.
                if((dirtyFlags & 0xc2L) != 0) {


                        // read viewModel.getSearchTextString().getValue().isEmpty() ? View.VISIBLE : View.INVISIBLE
                        viewModelSearchTextStringIsEmptyViewVISIBLEViewINVISIBLE = viewModelSearchTextStringIsEmpty ? View.VISIBLE : View.INVISIBLE;


                        // read viewModel.getSearchTextString().getValue().isEmpty() ? View.INVISIBLE : View.VISIBLE
                        viewModelSearchTextStringIsEmptyViewINVISIBLEViewVISIBLE = viewModelSearchTextStringIsEmpty ? View.INVISIBLE : View.VISIBLE;


                        // read viewModel.getSearchTextString().getValue().isEmpty() ? View.VISIBLE : View.GONE
                        viewModelSearchTextStringIsEmptyViewVISIBLEViewGONE = viewModelSearchTextStringIsEmpty ? View.VISIBLE : View.GONE;
                }
            }

            // 0xc4 means the bottom-layout LiveData, a new model or a full invalidate.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHideBottomButtonMainLayout()
                        viewModelIsHideBottomButtonMainLayout = viewModel.isHideBottomButtonMainLayout();
                    }
                updateLiveDataRegistration(2, viewModelIsHideBottomButtonMainLayout);


                    // read safeUnbox(viewModel.isHideBottomButtonMainLayout().getValue())
                    viewModelIsHideBottomButtonMainLayoutGetValue = ViewDataBinding.safeUnbox(viewModelIsHideBottomButtonMainLayout != null ? viewModelIsHideBottomButtonMainLayout.getValue() : null);
                // A null LiveData or value unboxes to false, so the bottom layout stays VISIBLE.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelIsHideBottomButtonMainLayoutGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewModel.isHideBottomButtonMainLayout() ? View.INVISIBLE : View.VISIBLE
                    viewModelIsHideBottomButtonMainLayoutViewINVISIBLEViewVISIBLE = viewModelIsHideBottomButtonMainLayoutGetValue ? View.INVISIBLE : View.VISIBLE;
            }

            // 0xc8 covers the first-name-character LiveData.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFirstUserNameCharacter()
                        viewModelFirstUserNameCharacter = viewModel.getFirstUserNameCharacter();
                    }
                updateLiveDataRegistration(3, viewModelFirstUserNameCharacter);


                    if (viewModelFirstUserNameCharacter != null) {
                        // read viewModel.getFirstUserNameCharacter().getValue()
                        viewModelFirstUserNameCharacterGetValue = viewModelFirstUserNameCharacter.getValue();
                    }


                    // A null value keeps isEmpty false, so profileName stays VISIBLE and shows no
                    // text.
                    if (viewModelFirstUserNameCharacterGetValue != null) {
                        // read viewModel.getFirstUserNameCharacter().getValue().isEmpty()
                        viewModelFirstUserNameCharacterIsEmpty = viewModelFirstUserNameCharacterGetValue.isEmpty();
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelFirstUserNameCharacterIsEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.getFirstUserNameCharacter().getValue().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelFirstUserNameCharacterIsEmptyViewGONEViewVISIBLE = viewModelFirstUserNameCharacterIsEmpty ? View.GONE : View.VISIBLE;
            }

            // 0xd0 covers the layout-mode LiveData.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLayoutMode()
                        viewModelLayoutMode = viewModel.getLayoutMode();
                    }
                updateLiveDataRegistration(4, viewModelLayoutMode);


                    if (viewModelLayoutMode != null) {
                        // read viewModel.getLayoutMode().getValue()
                        viewModelLayoutModeGetValue = viewModelLayoutMode.getValue();
                    }


                    // read (viewModel.layoutMode.getValue()) == (HomeLayoutMode.DEFAULT_MODE)
                    viewModelLayoutModeDEFAULTMODE = (viewModelLayoutModeGetValue) == (HomeLayoutMode.DEFAULT_MODE);


                    // read (viewModel.layoutMode.getValue()) == (HomeLayoutMode.SEARCH_RESULT_IN_MAP_MODE)
                    viewModelLayoutModeSEARCHRESULTINMAPMODE = (viewModelLayoutModeGetValue) == (HomeLayoutMode.SEARCH_RESULT_IN_MAP_MODE);
                // A null mode matches neither constant, giving btnDirection GONE and btnMyLocation
                // VISIBLE.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelLayoutModeDEFAULTMODE) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelLayoutModeSEARCHRESULTINMAPMODE) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read (viewModel.layoutMode.getValue()) == (HomeLayoutMode.DEFAULT_MODE) ? View.VISIBLE : View.GONE
                    viewModelLayoutModeDEFAULTMODEViewVISIBLEViewGONE = viewModelLayoutModeDEFAULTMODE ? View.VISIBLE : View.GONE;


                    // read (viewModel.layoutMode.getValue()) == (HomeLayoutMode.SEARCH_RESULT_IN_MAP_MODE) ? View.INVISIBLE : View.VISIBLE
                    viewModelLayoutModeSEARCHRESULTINMAPMODEViewINVISIBLEViewVISIBLE = viewModelLayoutModeSEARCHRESULTINMAPMODE ? View.INVISIBLE : View.VISIBLE;
            }

            // 0xe0 covers the compass-rotation LiveData.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCompassButtonRotation()
                        viewModelCompassButtonRotation = viewModel.getCompassButtonRotation();
                    }
                updateLiveDataRegistration(5, viewModelCompassButtonRotation);


                    // read safeUnbox(viewModel.getCompassButtonRotation().getValue())
                    viewModelCompassButtonRotationGetValue = ViewDataBinding.safeUnbox(viewModelCompassButtonRotation != null ? viewModelCompassButtonRotation.getValue() : null);


                    // read (safeUnbox(viewModel.getCompassButtonRotation().getValue())) != (0.0f)
                    viewModelCompassButtonRotationNotZero = (viewModelCompassButtonRotationGetValue) != (0f);
                // A null value unboxes to 0f, so the compass is GONE with rotation 0; a value of
                // 45f makes it VISIBLE and rotated 45 degrees.
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelCompassButtonRotationNotZero) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read (safeUnbox(viewModel.getCompassButtonRotation().getValue())) != (0.0f) ? View.VISIBLE : View.GONE
                    viewModelCompassButtonRotationNotZeroViewVISIBLEViewGONE = viewModelCompassButtonRotationNotZero ? View.VISIBLE : View.GONE;
            }
        }
        // search text is empty
        if ((dirtyFlags & 0x20000000L) != 0) {

                // The back-button LiveData is read again here because, when only the text bit 0x2
                // was set, the 0xc1 block above did not run and its value would still be null.
                if (viewModel != null) {
                    // read viewModel.isShowBackButton()
                    viewModelIsShowBackButton = viewModel.isShowBackButton();
                }
            // Re-registering slot 0 keeps the padding reacting to later back-button changes.
            updateLiveDataRegistration(0, viewModelIsShowBackButton);


                if (viewModelIsShowBackButton != null) {
                    // read viewModel.isShowBackButton().getValue()
                    viewModelIsShowBackButtonGetValue = viewModelIsShowBackButton.getValue();
                }


                // read safeUnbox(viewModel.isShowBackButton().getValue())
                boolean viewModelIsShowBackButtonUnboxed = ViewDataBinding.safeUnbox(viewModelIsShowBackButtonGetValue);
            if((dirtyFlags & 0xc1L) != 0) {
                if(viewModelIsShowBackButtonUnboxed) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read !safeUnbox(viewModel.isShowBackButton().getValue())
                viewModelIsShowBackButtonNot = !viewModelIsShowBackButtonUnboxed;
        }

        // Runs when either the text or the back button changed, since the padding uses both.
        if ((dirtyFlags & 0xc3L) != 0) {

                // read viewModel.getSearchTextString().getValue().isEmpty() ? !viewModel.isShowBackButton() : false
                viewModelSearchTextStringIsEmptyViewModelIsShowBackButtonNotFalse = viewModelSearchTextStringIsEmpty ? viewModelIsShowBackButtonNot : false;
            if((dirtyFlags & 0xc3L) != 0) {
                if(viewModelSearchTextStringIsEmptyViewModelIsShowBackButtonNotFalse) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // Empty text with no back button, for example "" and false, selects the
                // default-mode start padding; non-empty text or a shown back button selects the
                // search-mode padding.
                if(viewModelSearchTextStringIsEmptyViewModelIsShowBackButtonNotFalse) {
                        searchTextPaddingStart = searchText.getResources().getDimension(R.dimen.main_search_text_start_padding_in_default_mode);
                }
                else {
                        searchTextPaddingStart = searchText.getResources().getDimension(R.dimen.main_search_text_start_padding_in_search_mode);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
                // api target 1

            this.backImage.setVisibility(viewModelIsShowBackButtonViewVISIBLEViewGONE);
        }
        // Each apply step below uses the same mask as the block that computed its value, so a view
        // is only touched when its inputs may have changed.
        if ((dirtyFlags & 0xc4L) != 0) {
                // api target 1

            this.bottomButtonMainLayout.setVisibility(viewModelIsHideBottomButtonMainLayoutViewINVISIBLEViewVISIBLE);
        }
        // The rotation call is guarded by build SDK 11, while the visibility is applied on any
        // level.
        if ((dirtyFlags & 0xe0L) != 0) {
                // api target 11
            if (getBuildSdkInt() >= 11) {

                this.btnCompass.setRotation(viewModelCompassButtonRotationGetValue);
            }
                // api target 1

            this.btnCompass.setVisibility(viewModelCompassButtonRotationNotZeroViewVISIBLEViewGONE);
        }
        // Both buttons follow the layout mode: btnDirection shows only in DEFAULT_MODE,
        // btnMyLocation hides only in SEARCH_RESULT_IN_MAP_MODE.
        if ((dirtyFlags & 0xd0L) != 0) {
                // api target 1

            this.btnDirection.setVisibility(viewModelLayoutModeDEFAULTMODEViewVISIBLEViewGONE);
            this.btnMyLocation.setVisibility(viewModelLayoutModeSEARCHRESULTINMAPMODEViewINVISIBLEViewVISIBLE);
        }
        // Search text and the five views that react to its emptiness are updated together in the
        // same 0xc2 pass.
        if ((dirtyFlags & 0xc2L) != 0) {
                // api target 1

            this.btnLoginLogout.setVisibility(viewModelSearchTextStringIsEmptyViewVISIBLEViewINVISIBLE);
            this.clearSearchTextImage.setVisibility(viewModelSearchTextStringIsEmptyViewINVISIBLEViewVISIBLE);
            this.imageSearchVoice.setVisibility(viewModelSearchTextStringIsEmptyViewVISIBLEViewGONE);
            this.mapLogoImage.setVisibility(viewModelSearchTextStringIsEmptyViewVISIBLEViewGONE);
            this.placeTypeRecycleView.setVisibility(viewModelSearchTextStringIsEmptyViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.searchText, viewModelSearchTextStringGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                // api target 1

            this.profileName.setVisibility(viewModelFirstUserNameCharacterIsEmptyViewGONEViewVISIBLE);
            // profileName shows the first user name character; TextView treats a null text as an
            // empty string.
            this.profileName.setText(viewModelFirstUserNameCharacterGetValue);
        }
        // Padding is applied in a pass of its own under the wider 0xc3 mask, so a back-button
        // change alone still updates it.
        if ((dirtyFlags & 0xc3L) != 0) {
                // api target 1

            ViewBindingAdapter.setPaddingStart(this.searchText, searchTextPaddingStart);
        }
    }
}
