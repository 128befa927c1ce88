/*
 * Turns the isSwitchToListMode Boolean into an icon resource for the ImageView at slot 1 and a
 * label for the TextView at slot 2, both under the LinearLayout root at slot 0.
 * setIsSwitchToListMode and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits, and if either bit is set it recomputes both
 * values from the same unboxed flag. Nothing is observed, so onFieldChange never schedules work.
 */
package vn.tormerel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public class SwitchSearchResultModeButtonLayoutBindingImpl extends SwitchSearchResultModeButtonLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts and no id-only views. All three views are found by their
    // binding tags, which the constructor then clears.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public SwitchSearchResultModeButtonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the number of view slots: the root plus the image view and the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SwitchSearchResultModeButtonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local field slots, because this layout observes no LiveData and no included bindings.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[0]
      );
    this.buttonLayout.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Sets 0x2 so that the first executeBindings applies an icon and text even before any value is
    // set, using the branch where null counts as false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites any earlier bits. 0x2 on its own falls inside the 0x3 mask checked in
        // executeBindings.
        mDirtyFlags = 0x2L;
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
      // 20: id of the isSwitchToListMode variable
      if (20 == variableId) {
        setIsSwitchToListMode((java.lang.Boolean) variable);
      }
      else {
        // Any id other than isSwitchToListMode's is not part of this layout, so false is returned.
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setIsSwitchToListMode(@Nullable java.lang.Boolean IsSwitchToListMode) {
    this.mIsSwitchToListMode = IsSwitchToListMode;
    synchronized(this) {
        // Bit 0x1 marks the variable as changed. notifyPropertyChanged(20) reports it to property
        // listeners, and requestRebind schedules the pass that reads it.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No slots are ever registered, so there is no field change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a value set during this pass schedules another pass
    // instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int IsSwitchToListModeIcDirectionRouterWayIcMap = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsSwitchToListMode = false;
    java.lang.String IsSwitchToListModeWatchSearchResultInListModeWatchSearchResultInMapMode = null;
    java.lang.Boolean IsSwitchToListMode = mIsSwitchToListMode;

    // Either bit triggers a recompute. safeUnbox maps null to false, so null or false selects
    // ic_map and the map-mode string, while true selects ic_direction_router_way and the list-mode
    // string.
    if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(IsSwitchToListMode)
                androidxDatabindingViewDataBindingSafeUnboxIsSwitchToListMode = androidx.databinding.ViewDataBinding.safeUnbox(IsSwitchToListMode);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSwitchToListMode) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(IsSwitchToListMode) ? @drawable/ic_direction_router_way : @drawable/ic_map
                IsSwitchToListModeIcDirectionRouterWayIcMap = ((androidxDatabindingViewDataBindingSafeUnboxIsSwitchToListMode) ? (R.drawable.ic_direction_router_way) : (R.drawable.ic_map));


                // read androidx.databinding.ViewDataBinding.safeUnbox(IsSwitchToListMode) ? @string/watch_search_result_in_list_mode : @string/watch_search_result_in_map_mode
                IsSwitchToListModeWatchSearchResultInListModeWatchSearchResultInMapMode = ((androidxDatabindingViewDataBindingSafeUnboxIsSwitchToListMode) ? (mboundView2.getResources().getString(R.string.watch_search_result_in_list_mode)) : (mboundView2.getResources().getString(R.string.watch_search_result_in_map_mode)));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // loadImageIcon receives the drawable resource id chosen above rather than a Drawable. The
        // text goes through the standard TextViewBindingAdapter.setText.
        vn.tormerel.app.internal.binding.ButtonBindingAdapterKt.loadImageIcon(this.mboundView1, IsSwitchToListModeIcDirectionRouterWayIcMap);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, IsSwitchToListModeWatchSearchResultInListModeWatchSearchResultInMapMode);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isSwitchToListMode
      flag 1 (0x2L): null
      flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(isSwitchToListMode) ? @drawable/ic_direction_router_way : @drawable/ic_map
      flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(isSwitchToListMode) ? @drawable/ic_direction_router_way : @drawable/ic_map
      flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(isSwitchToListMode) ? @string/watch_search_result_in_list_mode : @string/watch_search_result_in_map_mode
      flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(isSwitchToListMode) ? @string/watch_search_result_in_list_mode : @string/watch_search_result_in_map_mode
    flag mapping end*/
}
