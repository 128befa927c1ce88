/*
 * Declares the binding for one road type row. It has a description TextView and three nullable
 * variables: the RoadType, a description string and a RoadTypeAdapter.RoadTypeItemAction. Their
 * setters are left to the implementing class. The inflate and bind helpers target
 * R.layout.layout_road_type_item, using DataBindingUtil's default component unless one is passed.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_info.bottom_sheet.adapter.RoadTypeAdapter;
import vn.tormerel.remote.response.road.road_type.RoadType;

public abstract class LayoutRoadTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView roadDescription;

  /**
   * Not shown on screen by the implementing class; it is handed to the item action when the row is
   * clicked.
   */
  @Bindable
  protected RoadType mRoadType;

  /**
   * The only variable written into roadDescription.
   */
  @Bindable
  protected String mDescription;

  /**
   * Called on click only when non-null; with a null action, clicks on the row do nothing.
   */
  @Bindable
  protected RoadTypeAdapter.RoadTypeItemAction mRoadTypeItemAction;

  /**
   * _localFieldCount is 0 in the implementing class, which observes no fields.
   */
  protected LayoutRoadTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView roadDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roadDescription = roadDescription;
  }

  public abstract void setRoadType(@Nullable RoadType roadType);

  @Nullable
  public RoadType getRoadType() {
    return mRoadType;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setRoadTypeItemAction(
      @Nullable RoadTypeAdapter.RoadTypeItemAction roadTypeItemAction);

  @Nullable
  public RoadTypeAdapter.RoadTypeItemAction getRoadTypeItemAction() {
    return mRoadTypeItemAction;
  }

  @NonNull
  public static LayoutRoadTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoadTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRoadTypeItemBinding>inflateInternal(inflater, R.layout.layout_road_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoadTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoadTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRoadTypeItemBinding>inflateInternal(inflater, R.layout.layout_road_type_item, null, false, component);
  }

  public static LayoutRoadTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoadTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a layout_road_type_item inflation.
    return (LayoutRoadTypeItemBinding)bind(component, view, R.layout.layout_road_type_item);
  }
}
