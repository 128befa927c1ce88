/*
 * Implements the home place-type row. It loads the item's icon into an ImageView, sets the item's
 * name as a string resource on a TextView, and passes the item to the click handler when the root
 * is clicked. Changes are tracked in mDirtyFlags (0x1 item, 0x2 handler, 0x4 full refresh).
 * executeBindings reads and clears them under the lock and refreshes icon and text when mask 0x5
 * overlaps. Clicks read the current fields directly.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPlaceTypeViewBindingImpl extends ItemPlaceTypeViewBinding implements vn.tormerel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback14;

    public ItemPlaceTypeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 3 views, all held here: the root LinearLayout (0), the icon image (1) and the name
        // text (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPlaceTypeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new vn.tormerel.app.generated.callback.OnClickListener(this, 1);
        // Starts with the full-refresh bit so that the listener, icon and text are all set on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks tested by executeBindings, so setting only this bit
                // refreshes everything.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false, and wrong types fail at the cast.
        if (46 == variableId) {
            setPlaceTypeItem((vn.tormerel.app.models.PlaceType) variable);
        }
        else if (33 == variableId) {
            setOnItemClick((vn.tormerel.app.ui.home.adapter.PlaceTypeAdapter.OnPlaceTypeClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaceTypeItem(@Nullable vn.tormerel.app.models.PlaceType PlaceTypeItem) {
        this.mPlaceTypeItem = PlaceTypeItem;
        synchronized(this) {
            // Bit 0x1 falls in mask 0x5, so both icon and name are refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setOnItemClick(@Nullable vn.tormerel.app.ui.home.adapter.PlaceTypeAdapter.OnPlaceTypeClick OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            // Bit 0x2 is in no view mask, because the handler is only used on click.
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            // Takes and clears the flags together under the lock so that a concurrent setter's bit
            // is kept for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.tormerel.app.models.PlaceType placeTypeItem = mPlaceTypeItem;
        vn.tormerel.app.ui.home.adapter.PlaceTypeAdapter.OnPlaceTypeClick onItemClick = mOnItemClick;
        int placeTypeItemNameInt = 0;
        int placeTypeItemIconInt = 0;

        if ((dirtyFlags & 0x5L) != 0) {


            // If the item is null, both ints stay 0 and that value is what the views receive.
            if (placeTypeItem != null) {
                // read placeTypeItem.icon
                placeTypeItemIconInt = placeTypeItem.getIcon();
                // read placeTypeItem.name
                placeTypeItemNameInt = placeTypeItem.getName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set once on a full refresh, because the listener reads the handler at click time.
            this.mboundView0.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            vn.tormerel.app.internal.binding.ButtonBindingAdapterKt.loadImageIcon(this.mboundView1, placeTypeItemIconInt);
            // getName returns an int, so this calls the string-resource overload of setText rather
            // than setting text directly.
            this.mboundView2.setText(placeTypeItemNameInt);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        vn.tormerel.app.models.PlaceType placeTypeItem = mPlaceTypeItem;
        vn.tormerel.app.ui.home.adapter.PlaceTypeAdapter.OnPlaceTypeClick onItemClick = mOnItemClick;
        // onItemClick != null
        boolean onItemClickJavaLangObjectNull = false;



        onItemClickJavaLangObjectNull = (onItemClick) != (null);
        if (onItemClickJavaLangObjectNull) {
            // Passes the item even when it is null. Only a null handler skips the call.
            onItemClick.onClick(placeTypeItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
