/*
 * Binds one saved-list detail row. It shows the place name, its note, a list type label and a view
 * that hides on the last row, and routes root clicks to the place click handler. Setters for the
 * end flag, click handler, list type and place raise their own dirty bits and request a rebind;
 * the location count is only stored. executeBindings snapshots and clears the bits, derives text
 * and visibility for each group whose bit or the full-refresh bit 0x20 is set, and writes only
 * those views. A single click listener reads the current handler and place when tapped.
 */
package vn.tormerel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.saved_list_details.adapter.SaveListDetailAdapter.SaveItemClick;
import vn.tormerel.remote.response.place_group.save_group_details.PlaceInfo;

public class ItemPlaceListDetailBindingImpl extends ItemPlaceListDetailBinding implements vn.tormerel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Expression-free views get fixed slots: the detail layout takes slot 5 and the option
        // image takes slot 6.
        sViewsWithIds.put(R.id.layoutDetailPlace, 5);
        sViewsWithIds.put(R.id.imageOption, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ItemPlaceListDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 name text, 2 list type text, 3 note text, 4 the end-of-list view,
        // and 5 and 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPlaceListDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the note comes from slot 3 and the list type
        // text from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Plain View whose only binding is its visibility, driven by isEndItem.
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.textNamePlaceGroup.setTag(null);
        this.textNote.setTag(null);
        this.textObl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new vn.tormerel.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x20, the full-refresh bit every group mask includes, so
                // the first pass sets all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any outstanding bit means views are not yet in sync with the variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps numeric variable ids to setters; an id this layout does not declare returns false.
        if (27 == variableId) {
            setNumberLocationInfo((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setIsEndItem((java.lang.Boolean) variable);
        }
        else if (40 == variableId) {
            setPlaceInfoClick((vn.tormerel.app.ui.saved_list_details.adapter.SaveListDetailAdapter.SaveItemClick) variable);
        }
        else if (21 == variableId) {
            setListTypeString((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setPlaceInfo((vn.tormerel.remote.response.place_group.save_group_details.PlaceInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNumberLocationInfo(@Nullable String NumberLocationInfo) {
        // Only stored; no view in this row reads it and no rebind is requested.
        this.mNumberLocationInfo = NumberLocationInfo;
    }

    @Override
    public void setIsEndItem(@Nullable Boolean IsEndItem) {
        // Bit 0x2 limits the next pass to the end-of-list visibility group.
        this.mIsEndItem = IsEndItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPlaceInfoClick(@Nullable SaveItemClick PlaceInfoClick) {
        // Raises bit 0x4, but the click listener already reads this field at click time, so views
        // need no change.
        this.mPlaceInfoClick = PlaceInfoClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setListTypeString(@Nullable String ListTypeString) {
        this.mListTypeString = ListTypeString;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setPlaceInfo(@Nullable PlaceInfo PlaceInfo) {
        this.mPlaceInfo = PlaceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEndItem = mIsEndItem;
        java.lang.String listTypeString = mListTypeString;
        PlaceInfo placeInfo = mPlaceInfo;
        int isEndItemViewGONEViewVISIBLE = 0;
        int listTypeStringIsEmptyViewGONEViewVISIBLE = 0;
        int placeInfoPlaceNoteNullViewGONEViewVISIBLE = 0;
        java.lang.String placeInfoName = null;
        java.lang.String placeInfoPlaceNote = null;

        if ((dirtyFlags & 0x22L) != 0) {
                // A null isEndItem unboxes to false, so the end view stays VISIBLE when the flag
                // is never set.
                boolean safeUnboxIsEndItem = ViewDataBinding.safeUnbox(isEndItem);
            if((dirtyFlags & 0x22L) != 0) {
                if(safeUnboxIsEndItem) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Example: isEndItem true gives View.GONE, hiding the end view on the last row.
                isEndItemViewGONEViewVISIBLE = ((safeUnboxIsEndItem) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x28L) != 0) {
                boolean listTypeStringIsEmpty = false;
                // A null list type counts as not empty, so textObl stays VISIBLE with null text;
                // only "" hides it.
                if (listTypeString != null) {
                    // read listTypeString.isEmpty()
                    listTypeStringIsEmpty = listTypeString.isEmpty();
                }
            if((dirtyFlags & 0x28L) != 0) {
                if(listTypeStringIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                listTypeStringIsEmptyViewGONEViewVISIBLE = ((listTypeStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // With a null place both name and note stay null, so the note is hidden below.
                if (placeInfo != null) {
                    // read placeInfo.placeNote
                    placeInfoPlaceNote = placeInfo.getPlaceNote();
                    // read placeInfo.name
                    placeInfoName = placeInfo.getName();
                }
                // Only a null note hides textNote; an empty note string keeps it VISIBLE.
                boolean placeInfoPlaceNoteNull = placeInfoPlaceNote == null;
            if((dirtyFlags & 0x30L) != 0) {
                if(placeInfoPlaceNoteNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                placeInfoPlaceNoteNullViewGONEViewVISIBLE = ((placeInfoPlaceNoteNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The click listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Mask 0x22 covers the end flag 0x2 and full refresh 0x20.
            this.mboundView4.setVisibility(isEndItemViewGONEViewVISIBLE);
        }
        // Mask 0x30 covers the place bit 0x10 and full refresh, so name, note text and note
        // visibility update together.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.textNamePlaceGroup, placeInfoName);
            TextViewBindingAdapter.setText(this.textNote, placeInfoPlaceNote);
            this.textNote.setVisibility(placeInfoPlaceNoteNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Mask 0x28 covers the list type bit 0x8 and full refresh, keeping the label text and
            // its visibility in step.
            TextViewBindingAdapter.setText(this.textObl, listTypeString);
            this.textObl.setVisibility(listTypeStringIsEmptyViewGONEViewVISIBLE);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // placeInfoClick
        vn.tormerel.app.ui.saved_list_details.adapter.SaveListDetailAdapter.SaveItemClick placeInfoClick1 = mPlaceInfoClick;
        // placeInfoClick != null
        boolean placeInfoClickJavaLangObjectNull = false;
        // placeInfo
        vn.tormerel.remote.response.place_group.save_group_details.PlaceInfo placeInfo = mPlaceInfo;



        // Fields were copied to locals first, so a setter running concurrently cannot null the
        // handler between this check and the call.
        placeInfoClickJavaLangObjectNull = (placeInfoClick1) != (null);
        if (placeInfoClickJavaLangObjectNull) {




            // Passes the place as it is now, which may be null if none was set.
            placeInfoClick1.onClick(placeInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): numberLocationInfo
        flag 1 (0x2L): isEndItem
        flag 2 (0x4L): placeInfoClick
        flag 3 (0x8L): listTypeString
        flag 4 (0x10L): placeInfo
        flag 5 (0x20L): null
        flag 6 (0x40L): isEndItem ? View.GONE : View.VISIBLE
        flag 7 (0x80L): isEndItem ? View.GONE : View.VISIBLE
        flag 8 (0x100L): placeInfo.getPlaceNote() == null ? View.GONE : View.VISIBLE
        flag 9 (0x200L): placeInfo.getPlaceNote() == null ? View.GONE : View.VISIBLE
        flag 10 (0x400L): listTypeString.isEmpty() ? View.GONE : View.VISIBLE
        flag 11 (0x800L): listTypeString.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
