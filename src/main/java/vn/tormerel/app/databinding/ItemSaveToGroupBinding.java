/*
 * Holds typed references to five views of the item_save_to_group layout and two bindable values:
 * group details and an end-of-list flag. Static factories inflate or wrap that layout. Overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones,
 * which call ViewDataBinding's inflateInternal or bind with R.layout.item_save_to_group. The
 * setters are abstract, so a subclass stores each value in its protected field and updates the
 * views, and the getters read those fields back.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;
import vn.tormerel.app.models.ChooseSaveGroupInfo;

public abstract class ItemSaveToGroupBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxChooseGroup;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView textNamePlaceGroup;

  @NonNull
  public final TextView textNumberPlaceGroup;

  @Bindable
  protected ChooseSaveGroupInfo mGroupInfo;

  /**
   * Boxed, so it can be null, and the getter returns it unchanged without substituting false.
   */
  @Bindable
  protected Boolean mIsEndItem;

  protected ItemSaveToGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxChooseGroup, ImageView imageFirst, ConstraintLayout layoutItem,
      TextView textNamePlaceGroup, TextView textNumberPlaceGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxChooseGroup = checkboxChooseGroup;
    this.imageFirst = imageFirst;
    this.layoutItem = layoutItem;
    this.textNamePlaceGroup = textNamePlaceGroup;
    this.textNumberPlaceGroup = textNumberPlaceGroup;
  }

  public abstract void setGroupInfo(@Nullable ChooseSaveGroupInfo groupInfo);

  @Nullable
  public ChooseSaveGroupInfo getGroupInfo() {
    return mGroupInfo;
  }

  public abstract void setIsEndItem(@Nullable Boolean isEndItem);

  @Nullable
  public Boolean getIsEndItem() {
    return mIsEndItem;
  }

  @NonNull
  public static ItemSaveToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaveToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is attached to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemSaveToGroupBinding>inflateInternal(inflater, R.layout.item_save_to_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSaveToGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaveToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view is returned detached.
    return ViewDataBinding.<ItemSaveToGroupBinding>inflateInternal(inflater, R.layout.item_save_to_group, null, false, component);
  }

  public static ItemSaveToGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaveToGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_save_to_group, and the cast relies on that layout id
    // matching.
    return (ItemSaveToGroupBinding)bind(component, view, R.layout.item_save_to_group);
  }
}
