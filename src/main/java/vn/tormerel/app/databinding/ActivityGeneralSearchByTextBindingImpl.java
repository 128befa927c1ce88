/*
 * Keeps the text-search screen's views in step with a GeneralSearchByTextViewModel. Four LiveData
 * values (login state, API error string id, recent-places list, layout mode) and the included
 * error layout each own a low bit in mDirtyFlags. A change sets that bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock, recomputes only the values whose
 * masks hit a set bit, and pushes visibilities, text and flags into the views and the two included
 * layouts. Text typed into textSearch flows back through an inverse listener that marks bit 0x40,
 * so the echo TextView findTextTv is refreshed.
 */
package vn.tormerel.app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.tormerel.app.R;
import vn.tormerel.app.internal.enums.SearchActivityLayoutMode;
import vn.tormerel.app.ui.search.text.GeneralSearchByTextViewModel;
import vn.tormerel.local.db.entities.SearchPlaceRecentEntity;

public class ActivityGeneralSearchByTextBindingImpl extends ActivityGeneralSearchByTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 is the size of the bindings array filled by mapBindings: slot 0 is the root, 1 to 7
        // are views bound by expressions, 8 and 9 are the included layouts and 10 to 17 are the
        // plain id'd views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Both includes hang off the root (index 0). Their bindings land in slots 8 and 9 of the
        // array, matching the casts in the private constructor.
        sIncludes.setIncludes(0, 
            new String[] {"layout_get_data_error", "layout_loading_progress"},
            new int[] {8, 9},
            new int[] {R.layout.layout_get_data_error,
                R.layout.layout_loading_progress});
        // Maps views that have ids but no binding expressions to their slot in the bindings array,
        // so the constructor can pick them out by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchLayout, 10);
        sViewsWithIds.put(R.id.backImage, 11);
        sViewsWithIds.put(R.id.textSearch, 12);
        sViewsWithIds.put(R.id.constraintLayoutSearch, 13);
        sViewsWithIds.put(R.id.recyclerViewRecentList, 14);
        sViewsWithIds.put(R.id.cardViewSearch, 15);
        sViewsWithIds.put(R.id.searchImageView, 16);
        sViewsWithIds.put(R.id.findTv, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout rootContainer;
    /**
     * Binding of the included loading layout, kept here because only this class drives it
     * (setIsShow, lifecycle owner, invalidation).
     */
    @NonNull
    private final LayoutLoadingProgressBinding mboundView9;
    // listeners
    private InverseBindingListener textSearchInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // text of textSearch changed: rebind findTextTv
            synchronized(ActivityGeneralSearchByTextBindingImpl.this) {
                // 0x40 is the only bit this listener sets. The next pass therefore recomputes just
                // findText (mask 0xc0) and leaves every visibility untouched.
                mDirtyFlags |= 0x40L;
            }
            requestRebind();
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGeneralSearchByTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns the 18-slot array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityGeneralSearchByTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable fields, ids 0 to 4, matching the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (ImageView) bindings[11]
            , (CardView) bindings[7]
            , (CardView) bindings[15]
            , (LayoutGetDataErrorBinding) bindings[8]
            , (ConstraintLayout) bindings[13]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[17]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[3]
            , (ImageView) bindings[16]
            , (ConstraintLayout) bindings[10]
            , (EditText) bindings[12]
            );
        // Tags on expression-bound views are cleared after mapping so they are not read again as
        // binding markers.
        this.cardViewAddPlace.setTag(null);
        // Registers the included error layout as a child binding so its own pending work is
        // tracked and executed with this one.
        setContainedBinding(this.connectDataErrorLayout);
        this.emptySearchLayout.setTag(null);
        this.findTextTv.setTag(null);
        this.imageSearchClear.setTag(null);
        this.imageSearchVoice.setTag(null);
        this.rootContainer = (ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.mboundView9 = (LayoutLoadingProgressBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        this.recentListLayout.setTag(null);
        this.recyclerViewSuggestions.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Forces the first pass to compute every value and attach the text watcher before anything
        // is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x80 alone is part of every mask tested in
                // executeBindings and so already triggers every branch.
                mDirtyFlags = 0x80L;
        }
        // Child bindings are invalidated too, so a full refresh reaches the included layouts' own
        // expressions.
        connectDataErrorLayout.invalidateAll();
        mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones set only by the text listener, counts as pending work
            // even if the included bindings are idle.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (connectDataErrorLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 64 is the same id setViewModel announces through notifyPropertyChanged. Any other id is
        // rejected with false and nothing changes.
        if (64 == variableId) {
            setViewModel((GeneralSearchByTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GeneralSearchByTextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 belongs to every view-model-dependent mask (0xa1, 0xa2, 0xb0, 0xb8). A new view
            // model, including null, therefore re-reads and re-registers all its LiveData on the
            // next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both included bindings so their LiveData observation follows
        // the same lifecycle as this screen's.
        super.setLifecycleOwner(lifecycleOwner);
        connectDataErrorLayout.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index passed to updateLiveDataRegistration: 0 login, 1
        // API error, 3 recent list, 4 layout mode. Id 2 is the included error layout. An unknown
        // id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsUserLogin((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowCallApiError((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeConnectDataErrorLayout((LayoutGetDataErrorBinding) object, fieldId);
            case 3 :
                return onChangeViewModelListTop3SearchPlaceRecent((LiveData<List<SearchPlaceRecentEntity>>) object, fieldId);
            case 4 :
                return onChangeViewModelLayoutMode((LiveData<SearchActivityLayoutMode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsUserLogin(LiveData<Boolean> ViewModelIsUserLogin, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty. Any other field id from the same source is
            // ignored and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowCallApiError(LiveData<Integer> ViewModelShowCallApiError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeConnectDataErrorLayout(LayoutGetDataErrorBinding ConnectDataErrorLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelListTop3SearchPlaceRecent(LiveData<List<SearchPlaceRecentEntity>> ViewModelListTop3SearchPlaceRecent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLayoutMode(LiveData<SearchActivityLayoutMode> ViewModelLayoutMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change arriving mid-pass then sets a
            // fresh bit and schedules another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GeneralSearchByTextViewModel viewModel = mViewModel;
        String findText = null;
        int cardViewAddPlaceVisibility = 0;
        Integer viewModelShowCallApiErrorValue = null;
        SearchActivityLayoutMode viewModelLayoutModeValue = null;
        boolean isLoadingMode = false;
        boolean isSearchEmptyMode = false;
        boolean isSearchErrorMode = false;
        boolean isDefaultMode = false;
        int emptySearchLayoutVisibility = 0;
        int connectDataErrorLayoutVisibility = 0;
        int imageSearchVoiceVisibility = 0;
        int imageSearchClearVisibility = 0;
        boolean hideSuggestions = false;
        int recyclerViewSuggestionsVisibility = 0;
        boolean hasRecentPlaces = false;
        int recentListLayoutVisibility = 0;

        // 0xc0 is the text-listener bit or a full invalidation. The echo text is the trimmed box
        // content with a leading space; for example, "  pho " becomes " pho".
        if ((dirtyFlags & 0xc0L) != 0) {

                // read textSearch.text
                Editable textSearchText = textSearch.getText();
                String textSearchString = null;
                if (textSearchText != null) {
                    textSearchString = textSearchText.toString();
                }

                // read (" " + textSearch.text.trim())
                findText = " " + ((textSearchString != null) ? (textSearchString.trim()) : (null));
        }
        // 0xa1 means login changed, view model replaced, or full invalidation. safeUnbox turns a
        // missing value into false, so the add-place card becomes INVISIBLE (it keeps its space)
        // rather than GONE.
        if ((dirtyFlags & 0xa1L) != 0) {

                LiveData<Boolean> viewModelIsUserLogin = null;
                if (viewModel != null) {
                    // read viewModel.isUserLogin
                    viewModelIsUserLogin = viewModel.isUserLogin();
                }
                updateLiveDataRegistration(0, viewModelIsUserLogin);

                Boolean viewModelIsUserLoginValue = null;
                if (viewModelIsUserLogin != null) {
                    // read viewModel.isUserLogin.value
                    viewModelIsUserLoginValue = viewModelIsUserLogin.getValue();
                }
            // read safeUnbox(viewModel.isUserLogin.value)
            boolean isUserLogin = ViewDataBinding.safeUnbox(viewModelIsUserLoginValue);

            if((dirtyFlags & 0xa1L) != 0) {
                if(isUserLogin) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read safeUnbox(viewModel.isUserLogin.value) ? View.VISIBLE : View.INVISIBLE
                cardViewAddPlaceVisibility = ((isUserLogin) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // The error string id is passed on as a possibly null Integer. Nothing here unboxes it.
        if ((dirtyFlags & 0xa2L) != 0) {

                LiveData<Integer> viewModelShowCallApiError = null;
                if (viewModel != null) {
                    // read viewModel.showCallApiError
                    viewModelShowCallApiError = viewModel.getShowCallApiError();
                }
                updateLiveDataRegistration(1, viewModelShowCallApiError);

                if (viewModelShowCallApiError != null) {
                    // read viewModel.showCallApiError.value
                    viewModelShowCallApiErrorValue = viewModelShowCallApiError.getValue();
                }
        }
        // The mask includes the recent-list bit 0x8 as well as 0xb0. A list change still re-reads
        // the layout mode, because recent-list visibility below depends on whether the mode is
        // DEFAULT_MODE.
        if ((dirtyFlags & 0xb8L) != 0) {

                LiveData<SearchActivityLayoutMode> viewModelLayoutMode = null;
                if (viewModel != null) {
                    // read viewModel.layoutMode
                    viewModelLayoutMode = viewModel.getLayoutMode();
                }
                updateLiveDataRegistration(4, viewModelLayoutMode);

                if (viewModelLayoutMode != null) {
                    // read viewModel.layoutMode.value
                    viewModelLayoutModeValue = viewModelLayoutMode.getValue();
                }

            // The mode-only visibilities are recomputed just for 0xb0. When only the recent list
            // changed (0x8), this block and the visibility writes under 0xb0 are skipped.
            if ((dirtyFlags & 0xb0L) != 0) {
                    // read viewModel.layoutMode.value == SearchActivityLayoutMode.LOADING_MODE
                    isLoadingMode = viewModelLayoutModeValue == SearchActivityLayoutMode.LOADING_MODE;
                    // read viewModel.layoutMode.value == SearchActivityLayoutMode.SEARCH_EMPTY_MODE
                    isSearchEmptyMode = viewModelLayoutModeValue == SearchActivityLayoutMode.SEARCH_EMPTY_MODE;
                    // read viewModel.layoutMode.value == SearchActivityLayoutMode.SEARCH_ERROR_MODE
                    isSearchErrorMode = viewModelLayoutModeValue == SearchActivityLayoutMode.SEARCH_ERROR_MODE;

                if((dirtyFlags & 0xb0L) != 0) {
                    // The bits OR-ed into the local dirtyFlags here record which branch was taken.
                    // They are never written back to mDirtyFlags, so they live for this pass only.
                    if(isSearchEmptyMode) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xb0L) != 0) {
                    if(isSearchErrorMode) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read viewModel.layoutMode.value == SearchActivityLayoutMode.SEARCH_EMPTY_MODE ? View.VISIBLE : View.GONE
                    emptySearchLayoutVisibility = ((isSearchEmptyMode) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.layoutMode.value == SearchActivityLayoutMode.SEARCH_ERROR_MODE ? View.VISIBLE : View.GONE
                    connectDataErrorLayoutVisibility = ((isSearchErrorMode) ? (View.VISIBLE) : (View.GONE));
            }

                // read viewModel.layoutMode.value == SearchActivityLayoutMode.DEFAULT_MODE
                isDefaultMode = viewModelLayoutModeValue == SearchActivityLayoutMode.DEFAULT_MODE;

            if((dirtyFlags & 0xb0L) != 0) {
                if(isDefaultMode) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            // 0x8000 is set only when the mode is DEFAULT_MODE. It gates the block below, so the
            // recent list is read and its observer registered only in that mode.
            if((dirtyFlags & 0xb8L) != 0) {
                if(isDefaultMode) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            if ((dirtyFlags & 0xb0L) != 0) {
                    // read viewModel.layoutMode.value == SearchActivityLayoutMode.DEFAULT_MODE ? View.VISIBLE : View.GONE
                    imageSearchVoiceVisibility = ((isDefaultMode) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.layoutMode.value == SearchActivityLayoutMode.DEFAULT_MODE ? View.GONE : View.VISIBLE
                    imageSearchClearVisibility = ((isDefaultMode) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Example: DEFAULT_MODE or SEARCH_EMPTY_MODE gives suggestions GONE, while LOADING_MODE or
        // SEARCH_ERROR_MODE gives VISIBLE.
        if ((dirtyFlags & 0xb0L) != 0) {

                // suggestions are hidden in default mode and when the search is empty
                hideSuggestions = isDefaultMode || isSearchEmptyMode;

            if((dirtyFlags & 0xb0L) != 0) {
                if(hideSuggestions) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                recyclerViewSuggestionsVisibility = ((hideSuggestions) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                LiveData<List<SearchPlaceRecentEntity>> viewModelListTop3SearchPlaceRecent = null;
                if (viewModel != null) {
                    // read viewModel.listTop3SearchPlaceRecent
                    viewModelListTop3SearchPlaceRecent = viewModel.getListTop3SearchPlaceRecent();
                }
                updateLiveDataRegistration(3, viewModelListTop3SearchPlaceRecent);

                List<SearchPlaceRecentEntity> viewModelListTop3SearchPlaceRecentValue = null;
                if (viewModelListTop3SearchPlaceRecent != null) {
                    // read viewModel.listTop3SearchPlaceRecent.value
                    viewModelListTop3SearchPlaceRecentValue = viewModelListTop3SearchPlaceRecent.getValue();
                }

                // read viewModel.listTop3SearchPlaceRecent.value.size() > 0
                hasRecentPlaces = ((viewModelListTop3SearchPlaceRecentValue != null) ? (viewModelListTop3SearchPlaceRecentValue.size()) : (0)) > 0;
        }
        if ((dirtyFlags & 0xb8L) != 0) {

                // recent places are shown only in default mode
                hasRecentPlaces = ((isDefaultMode) ? (hasRecentPlaces) : (false));

            if((dirtyFlags & 0xb8L) != 0) {
                if(hasRecentPlaces) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                recentListLayoutVisibility = ((hasRecentPlaces) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xa1L) != 0) {

                this.cardViewAddPlace.setVisibility(cardViewAddPlaceVisibility);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

                // The error include is shown or hidden through its root view, since the included
                // binding itself is not a View.
                this.connectDataErrorLayout.getRoot().setVisibility(connectDataErrorLayoutVisibility);
                this.emptySearchLayout.setVisibility(emptySearchLayoutVisibility);
                this.imageSearchClear.setVisibility(imageSearchClearVisibility);
                this.imageSearchVoice.setVisibility(imageSearchVoiceVisibility);
                // The loading include gets a boolean instead of a visibility. It is true only in
                // LOADING_MODE, and how it is shown is left to that layout.
                this.mboundView9.setIsShow(isLoadingMode);
                this.recyclerViewSuggestions.setVisibility(recyclerViewSuggestionsVisibility);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

                this.connectDataErrorLayout.setErrorStringId(viewModelShowCallApiErrorValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            TextViewBindingAdapter.setText(this.findTextTv, findText);
        }
        if ((dirtyFlags & 0xb8L) != 0) {

                this.recentListLayout.setVisibility(recentListLayoutVisibility);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Attached only on a full-invalidation pass (0x80). This avoids replacing the watcher
            // on every rebind. The watcher drives textSearchInverseListener, which marks bit 0x40.
            TextViewBindingAdapter.setTextWatcher(this.textSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textSearchInverseListener);
        }
        // Included bindings run after their variables (setIsShow, setErrorStringId) were set
        // above, so the new values reach their views in this same pass.
        executeBindingsOn(connectDataErrorLayout);
        executeBindingsOn(mboundView9);
    }
}
