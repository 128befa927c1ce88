/*
 * Binds a saved place group to a list row. A group response supplies the name text, a count string
 * fills the number text through a string resource, an end-of-list flag shows or hides a separator
 * view, and a click handler receives taps on the row and on its option icon. Each setter stores
 * its value in the base-class field, ORs one bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock and rewrites only the
 * views whose bits are set. The two click listeners are made once in the constructor and forward
 * ids 1 and 2 to _internalCallbackOnClick, which reads the current handler and response at tap
 * time.
 */
package vn.tormerel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.tormerel.app.R;

public class ItemSavedPlaceGroupBindingImpl extends ItemSavedPlaceGroupBinding implements vn.tormerel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Gives the views with these ids fixed slots 5 and 6 in the bindings array that
        // mapBindings fills; mapBindings finds the other slots, 0 to 4, from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutItem, 5);
        sViewsWithIds.put(R.id.imageFirst, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Holds -1 (every bit set) until the constructor's invalidateAll replaces it with 0x10. The
     * bits are 0x1 savedGroupResponse, 0x2 numberPlace, 0x4 isEndItem, 0x8 placeGroupClick and
     * 0x10 full refresh. Every read and write of it happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ItemSavedPlaceGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, one slot for each view index 0 to 6 used in the
        // next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSavedPlaceGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; none are observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.imageOptionPlaceGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.textNamePlaceGroup.setTag(null);
        this.textNumberPlaceGroup.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback12 = new vn.tormerel.app.generated.callback.OnClickListener(this, 1);
        mCallback13 = new vn.tormerel.app.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first bind, so the click listeners get attached
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone passes every mask in executeBindings (0x11,
                // 0x12, 0x14 and 0x10), so every bound view is refreshed.
                mDirtyFlags = 0x10L;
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
        // Maps a numeric variable id to its setter. An id not listed returns false, telling the
        // caller that this layout has no such variable. A value of the wrong type fails with
        // ClassCastException at the cast.
        if (53 == variableId) {
            setSavedGroupResponse((vn.tormerel.remote.response.place_group.save_group.SaveGroupResponse) variable);
        }
        else if (28 == variableId) {
            setNumberPlace((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setIsEndItem((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setPlaceGroupClick((vn.tormerel.app.ui.save.adapter.SavedAdapter.PlaceGroupClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSavedGroupResponse(@Nullable vn.tormerel.remote.response.place_group.save_group.SaveGroupResponse SavedGroupResponse) {
        this.mSavedGroupResponse = SavedGroupResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that id 53 changed, then schedules
        // executeBindings; the other setters follow the same order with their own id and bit.
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setNumberPlace(@Nullable java.lang.String NumberPlace) {
        this.mNumberPlace = NumberPlace;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setIsEndItem(@Nullable java.lang.Boolean IsEndItem) {
        this.mIsEndItem = IsEndItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setPlaceGroupClick(@Nullable vn.tormerel.app.ui.save.adapter.SavedAdapter.PlaceGroupClick PlaceGroupClick) {
        this.mPlaceGroupClick = PlaceGroupClick;
        synchronized(this) {
            // Bit 0x8 is in none of the masks in executeBindings, so a new handler rewrites no
            // view; taps still reach it because _internalCallbackOnClick reads mPlaceGroupClick on
            // every click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter running during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once, so the whole pass works from one set of values.
        vn.tormerel.remote.response.place_group.save_group.SaveGroupResponse savedGroupResponse = mSavedGroupResponse;
        java.lang.String numberPlace = mNumberPlace;
        java.lang.Boolean isEndItem = mIsEndItem;
        vn.tormerel.app.ui.save.adapter.SavedAdapter.PlaceGroupClick placeGroupClick = mPlaceGroupClick;

        java.lang.String savedGroupResponseName = null;
        java.lang.String savedScreenNumberItemNumberPlace = null;
        boolean isEndItemBoolean1IsEndItem = false;
        int isEndItemIsEndItemVISIBLEGONE = 0;

        // Example: after only setSavedGroupResponse, dirtyFlags is 0x1. 0x1 & 0x11 is nonzero, so
        // the name is read, while 0x1 & 0x12 and 0x1 & 0x14 are zero, so the number text and
        // divider stay as they were. A null response leaves the name null.
        if ((dirtyFlags & 0x11L) != 0) {
            if(savedGroupResponse != null ) {
                // read savedGroupResponse.name
                savedGroupResponseName = savedGroupResponse.getName();
            }
        }
        // The resource string is the format pattern and numberPlace its single argument; a null
        // numberPlace is handed to String.format unchanged.
        if ((dirtyFlags & 0x12L) != 0) {


            // format saved_screen_number_item with numberPlace
            savedScreenNumberItemNumberPlace = java.lang.String.format(textNumberPlaceGroup.getResources().getString(R.string.saved_screen_number_item), numberPlace);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                    // read isEndItem, null counts as false
                    isEndItemBoolean1IsEndItem = androidx.databinding.ViewDataBinding.safeUnbox(isEndItem);

                    if((dirtyFlags & 0x14L) != 0) {
                        if(isEndItemBoolean1IsEndItem) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        // the divider is hidden for the last item
                        isEndItemIsEndItemVISIBLEGONE = ((isEndItemBoolean1IsEndItem) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only a full refresh (0x10) attaches the listeners; they never need replacing, because
        // the click target is looked up when the tap happens.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imageOptionPlaceGroup.setOnClickListener(mCallback13);
            this.mboundView0.setOnClickListener(mCallback12);
        }
        // Views are written only after every value for this pass is computed.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView4.setVisibility(isEndItemIsEndItemVISIBLEGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNamePlaceGroup, savedGroupResponseName);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNumberPlaceGroup, savedScreenNumberItemNumberPlace);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data.savedGroupResponse
        vn.tormerel.remote.response.place_group.save_group.SaveGroupResponse savedGroupResponse = mSavedGroupResponse;
        // data.placeGroupClick != null
        boolean placeGroupClickJavaLangObjectNull = false;
        // data.placeGroupClick
        vn.tormerel.app.ui.save.adapter.SavedAdapter.PlaceGroupClick placeGroupClick = mPlaceGroupClick;



        // Id 2 comes from mCallback13 on the option image and opens the option dialog; id 1 comes
        // from mCallback12 on the row root and reports a row click. With no handler set, the tap
        // does nothing, and the response is passed on even when null.
        switch(sourceId) {
            case 2: {
                // data.placeGroupClick != null
                placeGroupClickJavaLangObjectNull = (placeGroupClick) != (null);
                if (placeGroupClickJavaLangObjectNull) {


                    // data.placeGroupClick.openOptionGroupDialog(data.savedGroupResponse)
                    placeGroupClick.openOptionGroupDialog(savedGroupResponse);
                }
                break;
            }
            case 1: {
                // data.placeGroupClick != null
                placeGroupClickJavaLangObjectNull = (placeGroupClick) != (null);
                if (placeGroupClickJavaLangObjectNull) {


                    // data.placeGroupClick.onClick(data.savedGroupResponse)
                    placeGroupClick.onClick(savedGroupResponse);
                }
                break;
            }
        }
    }
}
