/*
 * Fills one recent-search row from three variables and routes clicks on the row back to a
 * caller-supplied handler. Each setter stores its value, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits and updates only the views whose
 * inputs changed. It uses 0x1 for the end flag, 0x2 for the entry, 0x4 for the handler and 0x8 for
 * a full refresh. The click listener created in the constructor calls _internalCallbackOnClick.
 * That method reads the current entry and handler at click time. mDirtyFlags is read and written
 * inside synchronized(this).
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.search.text.adapter.RecentSearchPlaceAdapter;
import vn.tormerel.local.db.entities.SearchPlaceRecentEntity;
import vn.tormerel.local.db.entities.model.RecentSearchPlaceByCategory;
import vn.tormerel.local.db.enums.RecentSearchPlaceType;

public class RecentSearchTextItemBindingImpl extends RecentSearchTextItemBinding implements vn.tormerel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Tells mapBindings that the view with id clockImage belongs in slot 3 of the bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clockImage, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public RecentSearchTextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates four slots. Slots 0 to 2 are read below as the container, the divider view and
        // the label, and slot 3 is the clock image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecentSearchTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears each tag that was used to locate the view, so the tags do not stay on the views
        // after binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.recentSearchTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new vn.tormerel.app.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings attaches the click listener and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 appears in every mask checked in
                // executeBindings, so every view is rebuilt.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means that a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 16, 48 and 33 are the same ones the setters pass to notifyPropertyChanged. An id
        // not listed here returns false and changes nothing.
        if (16 == variableId) {
            setIsEndItem((java.lang.Boolean) variable);
        }
        else if (48 == variableId) {
            setRecentItem((vn.tormerel.local.db.entities.SearchPlaceRecentEntity) variable);
        }
        else if (33 == variableId) {
            setOnItemClick((vn.tormerel.app.ui.search.text.adapter.RecentSearchPlaceAdapter.OnRecentSearchPlaceClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEndItem(@Nullable java.lang.Boolean IsEndItem) {
        this.mIsEndItem = IsEndItem;
        synchronized(this) {
            // Marks only the visibility step dirty. Mask 0x9 matches bit 0x1 or the full-refresh
            // bit 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setRecentItem(@Nullable vn.tormerel.local.db.entities.SearchPlaceRecentEntity RecentItem) {
        this.mRecentItem = RecentItem;
        synchronized(this) {
            // Bit 0x2 matches mask 0xa, so a new entry recomputes the row's text and nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setOnItemClick(@Nullable vn.tormerel.app.ui.search.text.adapter.RecentSearchPlaceAdapter.OnRecentSearchPlaceClick OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x4. The new handler takes effect through the
            // click callback, which reads mOnItemClick when the row is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable field can report a change and nothing is
        // invalidated here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and resets them under the lock. A setter that runs during
        // binding then sets a fresh bit and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEndItem = mIsEndItem;
        SearchPlaceRecentEntity recentItem = mRecentItem;
        RecentSearchPlaceAdapter.OnRecentSearchPlaceClick onItemClick = mOnItemClick;
        boolean safeUnboxIsEndItem = false;
        int isEndItemViewINVISIBLEViewVISIBLE = 0;
        boolean isTextType = false;
        java.lang.String searchByText = null;
        RecentSearchPlaceByCategory recentItemSearchPlaceByCategory = null;
        java.lang.String categoryName = null;
        java.lang.String recentSearchText = null;

        if ((dirtyFlags & 0x9L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isEndItem)
            safeUnboxIsEndItem = ViewDataBinding.safeUnbox(isEndItem);
            if((dirtyFlags & 0x9L) != 0) {
                if(safeUnboxIsEndItem) {
                        // The 0x10 and 0x20 bits record which branch was taken. No later step
                        // tests them.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(isEndItem) ? View.INVISIBLE : View.VISIBLE
            isEndItemViewINVISIBLEViewVISIBLE = safeUnboxIsEndItem ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // read RecentSearchPlaceType.TEXT_TYPE.getValue()
                int textTypeValue = RecentSearchPlaceType.TEXT_TYPE.getValue();

                // read ((recentItem != null) ? (recentItem.getRecentPlaceType()) : (0)) == (RecentSearchPlaceType.TEXT_TYPE.getValue())
                isTextType = (((recentItem) != null) ? (recentItem.getRecentPlaceType()) : (0)) == textTypeValue;
            if((dirtyFlags & 0xaL) != 0) {
                if(isTextType) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        // Example: after setRecentItem, dirtyFlags is 0x2. A non-text entry adds
                        // 0x40, so the category name is read and the typed query is skipped.
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // read recentItem.searchPlaceByCategory
                recentItemSearchPlaceByCategory = ((recentItem) != null) ? (recentItem.getSearchPlaceByCategory()) : (null);

                // read recentItem.searchPlaceByCategory.categoryName
                categoryName = ((recentItemSearchPlaceByCategory) != null) ? (recentItemSearchPlaceByCategory.getCategoryName()) : (null);
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // read recentItem.getSearchByText()
                searchByText = ((recentItem) != null) ? (recentItem.getSearchByText()) : (null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // text entries show the typed query, category entries the category name
                recentSearchText = isTextType ? searchByText : categoryName;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full refresh, so the same listener object is attached once and not on
            // each data change.
            this.mboundView0.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView2.setVisibility(isEndItemViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Sets whichever string was chosen, including null, whenever the entry or a full
            // refresh made the text dirty.
            TextViewBindingAdapter.setText(this.recentSearchTv, recentSearchText);
        }
    }

    /**
     * sourceId is not checked, because the constructor creates only one callback, with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View call) {
        // localize variables for thread safety
        // recentItem
        vn.tormerel.local.db.entities.SearchPlaceRecentEntity recentItem = mRecentItem;
        // onItemClick
        vn.tormerel.app.ui.search.text.adapter.RecentSearchPlaceAdapter.OnRecentSearchPlaceClick onItemClick = mOnItemClick;
        // onItemClick != null
        boolean onItemClickJavaLangObjectNull = false;
        // onItemClick != null
        onItemClickJavaLangObjectNull = (onItemClick) != (null);
        if (onItemClickJavaLangObjectNull) {



            // The entry may be null. The handler receives whatever mRecentItem held at click time.
            onItemClick.onClick(recentItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
