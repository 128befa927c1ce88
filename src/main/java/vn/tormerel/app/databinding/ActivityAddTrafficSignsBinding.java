/*
 * Ties the views of the activity_add_traffic_signs layout to Java fields and to one
 * AddTrafficSignsViewModel variable. The static inflate methods build the view tree from that
 * layout and return its binding. The bind methods attach a binding to a view tree that already
 * exists. Both routes produce a concrete subclass, which passes every resolved view to the
 * protected constructor. Screen code then reads the final view fields directly and hands the view
 * model in through setViewModel, which that subclass implements.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.collection_data.add_traffic_signs.AddTrafficSignsViewModel;
import vn.tormerel.map.core.MFMapView;

/**
 * Abstract, so instances come only from the inflate and bind factories below, which return a
 * concrete subclass tied to this layout.
 */
public abstract class ActivityAddTrafficSignsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addNewTrafficDescriptionImage;

  @NonNull
  public final ImageView addNewTrafficLocationImage;

  @NonNull
  public final ImageView addNewTrafficSignsAuxiliary;

  @NonNull
  public final ImageView addNewTrafficSignsType;

  @NonNull
  public final TextView addPictureBtn;

  @NonNull
  public final LinearLayout addPictureLayout;

  @NonNull
  public final LinearLayout addPictureLayout2;

  @NonNull
  public final NestedScrollView addTrafficScrollView;

  @NonNull
  public final ImageButton btnSave;

  @NonNull
  public final ImageView chooseRoadImage;

  @NonNull
  public final ImageView clearPickerImage;

  @NonNull
  public final TextView editTextChooseRoad;

  @NonNull
  public final EditText editTextDescription;

  @NonNull
  public final TextView editTrafficSignsAuxiliary;

  @NonNull
  public final TextView editTrafficSignsType;

  @NonNull
  public final TextView errorName;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageGoToChooseRoad;

  @NonNull
  public final ImageView imageGoToTrafficAuxiliary;

  @NonNull
  public final ImageView imageGoToTrafficSignsType;

  @NonNull
  public final CardView layoutChooseLocation;

  @NonNull
  public final ConstraintLayout layoutChooseRoad;

  @NonNull
  public final ConstraintLayout layoutChooseRoadLine;

  @NonNull
  public final ConstraintLayout layoutChooseTrafficAuxiliary;

  @NonNull
  public final ConstraintLayout layoutChooseTrafficSignsAuxiliary;

  @NonNull
  public final ConstraintLayout layoutChooseTrafficSignsType;

  @NonNull
  public final ConstraintLayout layoutChooseTrafficType;

  @NonNull
  public final ConstraintLayout layoutDescription;

  @NonNull
  public final LinearLayout layoutDescriptionTitle;

  @NonNull
  public final ConstraintLayout layoutLocation;

  @NonNull
  public final LinearLayoutCompat layoutMainTrafficSign;

  @NonNull
  public final ConstraintLayout layoutTitleDetail;

  @NonNull
  public final ConstraintLayout layoutTrafficName;

  @NonNull
  public final LinearLayoutCompat loadingLayout;

  @NonNull
  public final ImageView mainTrafficSignImageView;

  @NonNull
  public final RecyclerView mainTrafficSignPropertiesRecyclerView;

  @NonNull
  public final ImageView pickerImage;

  @NonNull
  public final RecyclerView recyclerviewTrafficAuxiliary;

  @NonNull
  public final View splitView;

  @NonNull
  public final TextView textViewUpdateLocation;

  @NonNull
  public final EditText trafficNameEdt;

  @NonNull
  public final ImageView trafficNameImage;

  @NonNull
  public final MFMapView viewMap;

  @Bindable
  protected AddTrafficSignsViewModel mViewModel;

  /**
   * Receives every view already resolved, in exactly this parameter order, so the caller must pass
   * them in the same order or a field ends up holding a different view of the same type.
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected ActivityAddTrafficSignsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addNewTrafficDescriptionImage, ImageView addNewTrafficLocationImage,
      ImageView addNewTrafficSignsAuxiliary, ImageView addNewTrafficSignsType,
      TextView addPictureBtn, LinearLayout addPictureLayout, LinearLayout addPictureLayout2,
      NestedScrollView addTrafficScrollView, ImageButton btnSave, ImageView chooseRoadImage,
      ImageView clearPickerImage, TextView editTextChooseRoad, EditText editTextDescription,
      TextView editTrafficSignsAuxiliary, TextView editTrafficSignsType, TextView errorName,
      ImageView imageBack, ImageView imageGoToChooseRoad, ImageView imageGoToTrafficAuxiliary,
      ImageView imageGoToTrafficSignsType, CardView layoutChooseLocation,
      ConstraintLayout layoutChooseRoad, ConstraintLayout layoutChooseRoadLine,
      ConstraintLayout layoutChooseTrafficAuxiliary,
      ConstraintLayout layoutChooseTrafficSignsAuxiliary,
      ConstraintLayout layoutChooseTrafficSignsType, ConstraintLayout layoutChooseTrafficType,
      ConstraintLayout layoutDescription, LinearLayout layoutDescriptionTitle,
      ConstraintLayout layoutLocation, LinearLayoutCompat layoutMainTrafficSign,
      ConstraintLayout layoutTitleDetail, ConstraintLayout layoutTrafficName,
      LinearLayoutCompat loadingLayout, ImageView mainTrafficSignImageView,
      RecyclerView mainTrafficSignPropertiesRecyclerView, ImageView pickerImage,
      RecyclerView recyclerviewTrafficAuxiliary, View splitView, TextView textViewUpdateLocation,
      EditText trafficNameEdt, ImageView trafficNameImage, MFMapView viewMap) {
    // The super call has to come first. ViewDataBinding records the binding component and root
    // view and sets up tracking for _localFieldCount observable fields before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewTrafficDescriptionImage = addNewTrafficDescriptionImage;
    this.addNewTrafficLocationImage = addNewTrafficLocationImage;
    this.addNewTrafficSignsAuxiliary = addNewTrafficSignsAuxiliary;
    this.addNewTrafficSignsType = addNewTrafficSignsType;
    this.addPictureBtn = addPictureBtn;
    this.addPictureLayout = addPictureLayout;
    this.addPictureLayout2 = addPictureLayout2;
    this.addTrafficScrollView = addTrafficScrollView;
    this.btnSave = btnSave;
    this.chooseRoadImage = chooseRoadImage;
    this.clearPickerImage = clearPickerImage;
    this.editTextChooseRoad = editTextChooseRoad;
    this.editTextDescription = editTextDescription;
    this.editTrafficSignsAuxiliary = editTrafficSignsAuxiliary;
    this.editTrafficSignsType = editTrafficSignsType;
    this.errorName = errorName;
    this.imageBack = imageBack;
    this.imageGoToChooseRoad = imageGoToChooseRoad;
    this.imageGoToTrafficAuxiliary = imageGoToTrafficAuxiliary;
    this.imageGoToTrafficSignsType = imageGoToTrafficSignsType;
    this.layoutChooseLocation = layoutChooseLocation;
    this.layoutChooseRoad = layoutChooseRoad;
    this.layoutChooseRoadLine = layoutChooseRoadLine;
    this.layoutChooseTrafficAuxiliary = layoutChooseTrafficAuxiliary;
    this.layoutChooseTrafficSignsAuxiliary = layoutChooseTrafficSignsAuxiliary;
    this.layoutChooseTrafficSignsType = layoutChooseTrafficSignsType;
    this.layoutChooseTrafficType = layoutChooseTrafficType;
    this.layoutDescription = layoutDescription;
    this.layoutDescriptionTitle = layoutDescriptionTitle;
    this.layoutLocation = layoutLocation;
    this.layoutMainTrafficSign = layoutMainTrafficSign;
    this.layoutTitleDetail = layoutTitleDetail;
    this.layoutTrafficName = layoutTrafficName;
    this.loadingLayout = loadingLayout;
    this.mainTrafficSignImageView = mainTrafficSignImageView;
    this.mainTrafficSignPropertiesRecyclerView = mainTrafficSignPropertiesRecyclerView;
    this.pickerImage = pickerImage;
    this.recyclerviewTrafficAuxiliary = recyclerviewTrafficAuxiliary;
    this.splitView = splitView;
    this.textViewUpdateLocation = textViewUpdateLocation;
    this.trafficNameEdt = trafficNameEdt;
    this.trafficNameImage = trafficNameImage;
    this.viewMap = viewMap;
  }

  /**
   * Left to the subclass. The annotation allows null, and getViewModel reads back whatever ends up
   * in mViewModel.
   */
  public abstract void setViewModel(@Nullable AddTrafficSignsViewModel viewModel);

  @Nullable
  public AddTrafficSignsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_add_traffic_signs with the default binding component. With attachToRoot true
   * the new tree is added to root; with false, root only supplies layout parameters and the result
   * stays unattached.
   */
  @NonNull
  public static ActivityAddTrafficSignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is marked deprecated and takes an explicit binding component. The non-deprecated
   * overloads pass DataBindingUtil.getDefaultComponent() instead.
   */
  @NonNull
  @Deprecated
  public static ActivityAddTrafficSignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource, creates the binding for it and returns it
    // typed as this class through the type argument.
    return ViewDataBinding.<ActivityAddTrafficSignsBinding>inflateInternal(inflater, R.layout.activity_add_traffic_signs, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, forwarding to the two-argument overload with the default component.
   */
  @NonNull
  public static ActivityAddTrafficSignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTrafficSignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a root view that has no parent until the caller
    // places it, for example through setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityAddTrafficSignsBinding>inflateInternal(inflater, R.layout.activity_add_traffic_signs, null, false, component);
  }

  /**
   * Builds a binding over a view tree already inflated from activity_add_traffic_signs, using the
   * default component. The view passed in must be that layout's root.
   */
  public static ActivityAddTrafficSignsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTrafficSignsBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's id and casts the result back to this
    // class, so the cast only holds for views of activity_add_traffic_signs.
    return (ActivityAddTrafficSignsBinding)bind(component, view, R.layout.activity_add_traffic_signs);
  }
}
