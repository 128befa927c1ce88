/*
 * Implements the item_save_to_group binding. It fills the group name and a formatted item count
 * from the group details, and sets the visibility of the plain View at slot 3 from the end-of-list
 * flag. setGroupInfo sets bit 0x1 and setIsEndItem sets bit 0x2, while invalidateAll sets 0x4,
 * which the constructor uses so the first pass binds everything. executeBindings snapshots and
 * clears the bits under the lock. Mask 0x5 drives the two texts and mask 0x6 drives the
 * visibility, so each value refreshes only its own views.
 */
package vn.tormerel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;
import vn.tormerel.app.models.ChooseSaveGroupInfo;

public class ItemSaveToGroupBindingImpl extends ItemSaveToGroupBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These id-only views have no bound expression, and mapBindings places them at slots 4, 5 and
    // 6.
    sViewsWithIds.put(R.id.layoutItem, 4);
    sViewsWithIds.put(R.id.imageFirst, 5);
    sViewsWithIds.put(R.id.checkboxChooseGroup, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.view.View mboundView3;

  // General
  private long mDirtyFlags = -1L;

  public ItemSaveToGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 is the root, 1 the name text, 2 the count text, 3 an untyped View with bound
    // visibility, and 4 to 6 the views in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemSaveToGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[6]
        , (ImageView) bindings[5]
        , (ConstraintLayout) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.view.View) bindings[3];
    this.mboundView3.setTag(null);
    this.textNamePlaceGroup.setTag(null);
    this.textNumberPlaceGroup.setTag(null);
    setRootTag(root);
    // No listeners are created here, so this class gives the checkbox and layout no click
    // handling.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x4 is set, and it lies in both masks 0x5 and 0x6, so the next pass sets all three
        // bound views.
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
    // Ids 12 and 16 are the ones the setters pass to notifyPropertyChanged, and any other id
    // returns false.
    if (12 == variableId) {
      setGroupInfo((ChooseSaveGroupInfo) variable);
    }
    else if (16 == variableId) {
      setIsEndItem((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setGroupInfo(@Nullable ChooseSaveGroupInfo GroupInfo) {
    mGroupInfo = GroupInfo;
    synchronized(this) {
      // Bit 0x1 triggers only the two text updates under mask 0x5.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  public void setIsEndItem(@Nullable Boolean IsEndItem) {
    mIsEndItem = IsEndItem;
    synchronized(this) {
      // Bit 0x2 triggers only the visibility update under mask 0x6.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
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
      // Taking and clearing together leaves any bit set during this pass for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String groupInfoTextNumberPlaceGroupAndroidStringSavedScreenNumberItemInt0 = null;
    vn.tormerel.app.models.ChooseSaveGroupInfo groupInfo = mGroupInfo;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsEndItem = false;
    int isEndItemViewGONEViewVISIBLE = 0;
    java.lang.Boolean isEndItem = mIsEndItem;
    java.lang.String groupInfoGetGroupName = null;
    int groupInfoGetTotalItem = 0;

    if ((dirtyFlags & 0x5L) != 0) {



        // With a null groupInfo, the name stays null and the count stays 0, so the count text is
        // still formatted, with 0.
        if (groupInfo != null) {
          // read groupInfo.totalItem
          groupInfoGetTotalItem = groupInfo.getTotalItem();
          // read groupInfo.groupName
          groupInfoGetGroupName = groupInfo.getGroupName();
        }


        // read String.format(@string/saved_screen_number_item, groupInfo.totalItem)
        groupInfoTextNumberPlaceGroupAndroidStringSavedScreenNumberItemInt0 = java.lang.String.format(textNumberPlaceGroup.getResources().getString(R.string.saved_screen_number_item), java.lang.Integer.valueOf(groupInfoGetTotalItem));
    }

    if ((dirtyFlags & 0x6L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(isEndItem)
        androidxDatabindingViewDataBindingSafeUnboxIsEndItem = androidx.databinding.ViewDataBinding.safeUnbox(isEndItem);
        if ((dirtyFlags & 0x6L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxIsEndItem) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(isEndItem) ? View.GONE : View.VISIBLE
        isEndItemViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxIsEndItem ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.mboundView3.setVisibility(isEndItemViewGONEViewVISIBLE);
    }
    // The text views are touched only when groupInfo changed or everything was invalidated, so
    // toggling the flag alone leaves the texts as they are.
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNamePlaceGroup, groupInfoGetGroupName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNumberPlaceGroup, groupInfoTextNumberPlaceGroupAndroidStringSavedScreenNumberItemInt0);
    }
  }
}
