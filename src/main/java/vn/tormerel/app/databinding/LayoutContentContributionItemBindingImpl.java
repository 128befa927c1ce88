/*
 * Binds a contribution row and makes the whole row clickable. The two setters store the item or
 * the callback, set a dirty bit and request a rebind. executeBindings only installs the click
 * listener, and only on full invalidation (bit 0x4); it sets no text or image. A row click goes
 * through the shared listener to _internalCallbackOnClick, which reads the current item and
 * callback at that moment and forwards the item to the callback.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public class LayoutContentContributionItemBindingImpl extends LayoutContentContributionItemBinding implements vn.tormerel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The six ids take slots 1 to 6. The root takes slot 0, for 7 slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.placeImage, 1);
        sViewsWithIds.put(R.id.placeContributionInfoLayout, 2);
        sViewsWithIds.put(R.id.placeNameTv, 3);
        sViewsWithIds.put(R.id.placeContributionType, 4);
        sViewsWithIds.put(R.id.placeContributionStatus, 5);
        sViewsWithIds.put(R.id.placeContributionUpdateDate, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public LayoutContentContributionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutContentContributionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. For example, bindings[2] (the info
        // layout) is passed first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new vn.tormerel.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit and the only bit that executeBindings tests.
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
        // 37 is the id for the item and 33 for the click callback. Any other id returns false.
        if (37 == variableId) {
            setPlaceContributionItem((vn.tormerel.remote.response.place.place_contribution.PlaceContribution) variable);
        }
        else if (33 == variableId) {
            setOnItemClick((vn.tormerel.app.ui.content_contribution.adapter.ContentContributionAdapter.PlaceContributionClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlaceContributionItem(@Nullable vn.tormerel.remote.response.place.place_contribution.PlaceContribution PlaceContributionItem) {
        this.mPlaceContributionItem = PlaceContributionItem;
        synchronized(this) {
            // executeBindings does not test bit 0x1, so a new item only marks work as pending and
            // changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setOnItemClick(@Nullable vn.tormerel.app.ui.content_contribution.adapter.ContentContributionAdapter.PlaceContributionClick OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            // Bit 0x2 is likewise not tested. The new callback takes effect because clicks read
            // the field directly.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.tormerel.remote.response.place.place_contribution.PlaceContribution placeContributionItem = mPlaceContributionItem;
        vn.tormerel.app.ui.content_contribution.adapter.ContentContributionAdapter.PlaceContributionClick onItemClick = mOnItemClick;

        // The listener is attached only on full invalidation. It does not need reattaching when
        // the item changes, because it reads the fields at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback16);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean onItemClickJavaLangObjectNull = false;
        // Read at click time, so a row that is rebound to a new item reports that new item.
        vn.tormerel.remote.response.place.place_contribution.PlaceContribution placeContributionItem = mPlaceContributionItem;
        // onItemClick
        vn.tormerel.app.ui.content_contribution.adapter.ContentContributionAdapter.PlaceContributionClick onItemClick = mOnItemClick;
        // onItemClick != null



        onItemClickJavaLangObjectNull = (onItemClick) != (null);
        // A null callback makes the click do nothing. A null item is still passed on to a non-null
        // callback.
        if (onItemClickJavaLangObjectNull) {




            onItemClick.onClick(placeContributionItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): placeContributionItem
        flag 1 (0x2L): onItemClick
        flag 2 (0x4L): null
    flag mapping end*/
}
