/*
 * Binds one place-suggestion row. It holds six bound values: name, address, suggestion item,
 * end-of-list flag, icon type and click handler. Each setter (called directly or by id through
 * setVariable) sets one bit in mDirtyFlags and requests a rebind. executeBindings takes those bits
 * and updates only the affected text views, the icon and the visibility of the view at index 4. A
 * click on the root view reaches _internalCallbackOnClick, which hands the current suggestion item
 * to the click handler if one is set.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.tormerel.app.R;

public class ItemPlaceSuggestionBindingImpl extends ItemPlaceSuggestionBinding implements vn.tormerel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Gives suggestionPlaceInfoLayout slot 5 in the bindings array. It has an id but no
        // binding expression, and the slot lets it be passed to the superclass constructor.
        sViewsWithIds.put(R.id.suggestionPlaceInfoLayout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback17;

    public ItemPlaceSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 6 views (indices 0 to 5) from the layout into an array, then hands it to the
        // private constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPlaceSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 is the address text, 2 the name text, 1 the icon image and 5 the info layout.
        // The root (0) and the view at 4 are kept in this class instead.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.placeAddressTextView.setTag(null);
        this.placeNameTextView.setTag(null);
        this.placeSuggestionImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new vn.tormerel.app.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings sets every view, including the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every guard in executeBindings includes it, so
                // assigning it alone still refreshes each view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a value to its typed setter by binding variable id. An unknown id returns false
        // and changes nothing, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (43 == variableId) {
            setPlaceName((android.text.SpannableString) variable);
        }
        else if (36 == variableId) {
            setPlaceAddress((android.text.SpannableString) variable);
        }
        else if (41 == variableId) {
            setPlaceItem((vn.tormerel.remote.response.place.suggestion.PlaceSuggestionResponse) variable);
        }
        else if (16 == variableId) {
            setIsEndItem((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setIconTypePlace((java.lang.Integer) variable);
        }
        else if (33 == variableId) {
            setOnItemClick((vn.tormerel.app.ui.search.text.adapter.PlaceSuggestionAdapter.OnSuggestionPlaceClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaceName(@Nullable android.text.SpannableString PlaceName) {
        this.mPlaceName = PlaceName;
        synchronized(this) {
            // Bit 0x1 flags the name, which executeBindings refreshes when mask 0x41 overlaps the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setPlaceAddress(@Nullable android.text.SpannableString PlaceAddress) {
        this.mPlaceAddress = PlaceAddress;
        synchronized(this) {
            // Bit 0x2 flags the address, which is refreshed under mask 0x42.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setPlaceItem(@Nullable vn.tormerel.remote.response.place.suggestion.PlaceSuggestionResponse PlaceItem) {
        this.mPlaceItem = PlaceItem;
        synchronized(this) {
            // No view update tests bit 0x4. The item is only read when the row is clicked, so this
            // rebind changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setIsEndItem(@Nullable java.lang.Boolean IsEndItem) {
        this.mIsEndItem = IsEndItem;
        synchronized(this) {
            // Bit 0x8 drives the visibility of the view at index 4 through mask 0x48.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setIconTypePlace(@Nullable java.lang.Integer IconTypePlace) {
        this.mIconTypePlace = IconTypePlace;
        synchronized(this) {
            // Bit 0x10 drives the icon through mask 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setOnItemClick(@Nullable vn.tormerel.app.ui.search.text.adapter.PlaceSuggestionAdapter.OnSuggestionPlaceClick OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            // No view update tests bit 0x20 either, because the handler is read at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter that runs during this pass then sets
        // fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString placeName = mPlaceName;
        android.text.SpannableString placeAddress = mPlaceAddress;
        vn.tormerel.remote.response.place.suggestion.PlaceSuggestionResponse placeItem = mPlaceItem;
        java.lang.Boolean isEndItem = mIsEndItem;
        java.lang.Integer iconTypePlace = mIconTypePlace;
        vn.tormerel.app.ui.search.text.adapter.PlaceSuggestionAdapter.OnSuggestionPlaceClick onItemClick = mOnItemClick;
        int boxBooleanIsEndItemVnMap4dAppUiSearchTextAdapterViewGoneBooleanFalseBooleanTrueViewVISIBLEViewGONE = 0;
        boolean boxBooleanIsEndItem = false;
        int boxBooleanIsEndItemAndroidxDatabindingViewDataBindingSafeUnboxIconTypePlace = 0;

        // safeUnbox turns a null Boolean into false, so a null flag leaves the view visible.
        // Example: isEndItem=true with flags 0x08 matches 0x48 and gives GONE.
        if ((dirtyFlags & 0x48L) != 0) {
            // read boolean.unbox(isEndItem)
            boxBooleanIsEndItem = androidx.databinding.ViewDataBinding.safeUnbox(isEndItem);
            if((dirtyFlags & 0x48L) != 0) {
                if(boxBooleanIsEndItem) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read boolean.unbox(isEndItem) ? GONE : VISIBLE
                boxBooleanIsEndItemVnMap4dAppUiSearchTextAdapterViewGoneBooleanFalseBooleanTrueViewVISIBLEViewGONE = (boxBooleanIsEndItem) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // A null icon type unboxes to 0 before it reaches loadImageIcon.
        if ((dirtyFlags & 0x50L) != 0) {
            // read Integer.unbox(iconTypePlace)
            boxBooleanIsEndItemAndroidxDatabindingViewDataBindingSafeUnboxIconTypePlace = androidx.databinding.ViewDataBinding.safeUnbox(iconTypePlace);
        }

        if ((dirtyFlags & 0x40L) != 0) {

            // The listener is set only on a full refresh because mCallback17 never changes. It
            // looks up mOnItemClick when the click happens.
            this.mboundView0.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView4.setVisibility(boxBooleanIsEndItemVnMap4dAppUiSearchTextAdapterViewGoneBooleanFalseBooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Example: after setPlaceAddress alone the flags are 0x02. Mask 0x42 matches here but
            // 0x41 below does not, so only the address text is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeAddressTextView, placeAddress);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeNameTextView, placeName);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Passes the unboxed icon type from the 0x50 branch above, so it runs only when the
            // icon type changed or on a full refresh.
            vn.tormerel.app.internal.binding.ButtonBindingAdapterKt.loadImageIcon(this.placeSuggestionImage, boxBooleanIsEndItemAndroidxDatabindingViewDataBindingSafeUnboxIconTypePlace);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields at click time, so the latest item and handler are used even if no
        // rebind has run yet.
        vn.tormerel.remote.response.place.suggestion.PlaceSuggestionResponse placeItem = mPlaceItem;
        // OnItemClick != null
        boolean onItemClickJavaLangObjectNull = false;
        // OnItemClick
        vn.tormerel.app.ui.search.text.adapter.PlaceSuggestionAdapter.OnSuggestionPlaceClick onItemClick = mOnItemClick;



        onItemClickJavaLangObjectNull = (onItemClick) != (null);
        // With no handler set, a click does nothing.
        if (onItemClickJavaLangObjectNull) {
            onItemClick.onClick(placeItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
