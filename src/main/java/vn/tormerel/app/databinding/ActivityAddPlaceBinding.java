/*
 * Abstract binding for the add-place screen: it exposes each view of R.layout.activity_add_place
 * as a public final field and holds one bindable AddPlaceViewModel. The view fields are set once
 * in the constructor, which a subclass must call with the views in declaration order. The view
 * model starts null, is changed only through the abstract setViewModel and is read back with
 * getViewModel. Instances come from the static inflate and bind methods. The overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent() to deprecated overloads, which
 * hand the layout id to ViewDataBinding.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.cachapa.expandablelayout.ExpandableLayout;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.add_place.AddPlaceViewModel;
import vn.tormerel.map.core.MFMapView;

public abstract class ActivityAddPlaceBinding extends ViewDataBinding {
  /**
   * Null until assigned; protected so the subclass can assign it.
   */
  @Bindable
  protected AddPlaceViewModel mViewModel;

  @NonNull
  public final LinearLayout addImageBiggestButtonLayout;

  @NonNull
  public final ConstraintLayout addImageLayout;

  @NonNull
  public final TextView addNewPicture;

  @NonNull
  public final ImageView addNewPlaceBuildingImage;

  @NonNull
  public final ImageView addNewPlaceBusinessHoursImage;

  @NonNull
  public final ImageView addNewPlaceCategoryImage;

  @NonNull
  public final ImageView addNewPlaceContactImage;

  @NonNull
  public final ImageView addNewPlaceDescriptionImage;

  @NonNull
  public final ImageView addNewPlaceLabelImage;

  @NonNull
  public final ImageView addNewPlaceLocationImage;

  /**
   * The map widget type comes from the vn.tormerel.map.core package rather than the Android
   * framework.
   */
  @NonNull
  public final MFMapView addNewPlaceMapView;

  @NonNull
  public final ImageView addNewPlaceMyLocationImage;

  /**
   * One of six EditText inputs on this screen; the address input is an AutoCompleteTextView, and
   * the building and category fields are plain TextViews.
   */
  @NonNull
  public final EditText addNewPlaceNameEdt;

  @NonNull
  public final ImageView addNewPlaceNameImage;

  @NonNull
  public final ConstraintLayout addNewPlaceParentLayout;

  @NonNull
  public final ImageView addNewPlaceWebsiteImage;

  @NonNull
  public final ScrollView addPlaceScrollView;

  @NonNull
  public final ImageButton btnSave;

  /**
   * An AutoCompleteTextView shows a dropdown of suggestions once it has an adapter and the typed
   * text reaches its threshold.
   */
  @NonNull
  public final AutoCompleteTextView editTextAddress;

  /**
   * Declared as TextView, not EditText, so only TextView methods are reachable here despite the
   * editText prefix; editTextCategory is the same.
   */
  @NonNull
  public final TextView editTextBuilding;

  @NonNull
  public final EditText editTextBusinessHours;

  @NonNull
  public final TextView editTextCategory;

  @NonNull
  public final EditText editTextContact;

  @NonNull
  public final EditText editTextDescription;

  @NonNull
  public final EditText editTextLabel;

  @NonNull
  public final EditText editTextWebsite;

  @NonNull
  public final TextView errorLocation;

  @NonNull
  public final TextView errorName;

  @NonNull
  public final ImageView expandIcon;

  /**
   * ExpandableLayout comes from the net.cachapa.expandablelayout library.
   * expandPlaceInfoLayoutButton and expandIcon are separate fields, and this class has no code
   * that ties the toggle row to the layout.
   */
  @NonNull
  public final ExpandableLayout expandPlaceInfoLayout;

  @NonNull
  public final ConstraintLayout expandPlaceInfoLayoutButton;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageCamera;

  @NonNull
  public final ImageView imageGoToBuilding;

  @NonNull
  public final ImageView imageGoToCategory;

  /**
   * A ConstraintLayout Barrier draws nothing; it takes the position of the farthest edge of the
   * views it references, so constraints tied to it move with those views.
   */
  @NonNull
  public final Barrier imageLayoutBarrier;

  @NonNull
  public final ConstraintLayout layoutBuilding;

  @NonNull
  public final ConstraintLayout layoutBusinessHours;

  @NonNull
  public final ConstraintLayout layoutCategory;

  @NonNull
  public final ConstraintLayout layoutChooseBuilding;

  @NonNull
  public final ConstraintLayout layoutChooseCategory;

  @NonNull
  public final ConstraintLayout layoutContact;

  @NonNull
  public final ConstraintLayout layoutDescription;

  @NonNull
  public final ConstraintLayout layoutLabel;

  @NonNull
  public final ConstraintLayout layoutLocation;

  @NonNull
  public final ConstraintLayout layoutMap;

  @NonNull
  public final ConstraintLayout layoutPlaceName;

  @NonNull
  public final ConstraintLayout layoutText;

  @NonNull
  public final ConstraintLayout layoutTitleDetail;

  @NonNull
  public final ConstraintLayout layoutWebsite;

  @NonNull
  public final ProgressBar loadingDataCateGory;

  @NonNull
  public final LinearLayoutCompat loadingLayout;

  @NonNull
  public final LinearLayout pickImageListLayout;

  /**
   * This class sets no adapter; a RecyclerView shows no items until it is given one.
   */
  @NonNull
  public final RecyclerView pickImageRecyclerView;

  @NonNull
  public final ImageView pickerImage;

  /**
   * Typed as plain View, as are splitView and splitViewAddress, so only View methods such as
   * setVisibility apply without a cast.
   */
  @NonNull
  public final View splitLineBeforeExpandPlaceInfo;

  @NonNull
  public final View splitView;

  @NonNull
  public final View splitViewAddress;

  @NonNull
  public final TextView textViewUpdateLocation;

  @NonNull
  public final TextView warning;

  /**
   * Many parameters share a type, so a subclass that swaps two views of the same type still
   * compiles. The order must match the field declarations, which run in sorted name order from
   * addImageBiggestButtonLayout to warning.
   */
  protected ActivityAddPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addImageBiggestButtonLayout, ConstraintLayout addImageLayout,
      TextView addNewPicture, ImageView addNewPlaceBuildingImage,
      ImageView addNewPlaceBusinessHoursImage, ImageView addNewPlaceCategoryImage,
      ImageView addNewPlaceContactImage, ImageView addNewPlaceDescriptionImage,
      ImageView addNewPlaceLabelImage, ImageView addNewPlaceLocationImage,
      MFMapView addNewPlaceMapView, ImageView addNewPlaceMyLocationImage,
      EditText addNewPlaceNameEdt, ImageView addNewPlaceNameImage,
      ConstraintLayout addNewPlaceParentLayout, ImageView addNewPlaceWebsiteImage,
      ScrollView addPlaceScrollView, ImageButton btnSave, AutoCompleteTextView editTextAddress,
      TextView editTextBuilding, EditText editTextBusinessHours, TextView editTextCategory,
      EditText editTextContact, EditText editTextDescription, EditText editTextLabel,
      EditText editTextWebsite, TextView errorLocation, TextView errorName, ImageView expandIcon,
      ExpandableLayout expandPlaceInfoLayout, ConstraintLayout expandPlaceInfoLayoutButton,
      ImageView imageBack, ImageView imageCamera, ImageView imageGoToBuilding,
      ImageView imageGoToCategory, Barrier imageLayoutBarrier, ConstraintLayout layoutBuilding,
      ConstraintLayout layoutBusinessHours, ConstraintLayout layoutCategory,
      ConstraintLayout layoutChooseBuilding, ConstraintLayout layoutChooseCategory,
      ConstraintLayout layoutContact, ConstraintLayout layoutDescription,
      ConstraintLayout layoutLabel, ConstraintLayout layoutLocation, ConstraintLayout layoutMap,
      ConstraintLayout layoutPlaceName, ConstraintLayout layoutText,
      ConstraintLayout layoutTitleDetail, ConstraintLayout layoutWebsite,
      ProgressBar loadingDataCateGory, LinearLayoutCompat loadingLayout,
      LinearLayout pickImageListLayout, RecyclerView pickImageRecyclerView, ImageView pickerImage,
      View splitLineBeforeExpandPlaceInfo, View splitView, View splitViewAddress,
      TextView textViewUpdateLocation, TextView warning) {
    // _localFieldCount comes from the subclass and tells ViewDataBinding how many observable
    // fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageBiggestButtonLayout = addImageBiggestButtonLayout;
    this.addImageLayout = addImageLayout;
    this.addNewPicture = addNewPicture;
    this.addNewPlaceBuildingImage = addNewPlaceBuildingImage;
    this.addNewPlaceBusinessHoursImage = addNewPlaceBusinessHoursImage;
    this.addNewPlaceCategoryImage = addNewPlaceCategoryImage;
    this.addNewPlaceContactImage = addNewPlaceContactImage;
    this.addNewPlaceDescriptionImage = addNewPlaceDescriptionImage;
    this.addNewPlaceLabelImage = addNewPlaceLabelImage;
    this.addNewPlaceLocationImage = addNewPlaceLocationImage;
    this.addNewPlaceMapView = addNewPlaceMapView;
    this.addNewPlaceMyLocationImage = addNewPlaceMyLocationImage;
    this.addNewPlaceNameEdt = addNewPlaceNameEdt;
    this.addNewPlaceNameImage = addNewPlaceNameImage;
    this.addNewPlaceParentLayout = addNewPlaceParentLayout;
    this.addNewPlaceWebsiteImage = addNewPlaceWebsiteImage;
    this.addPlaceScrollView = addPlaceScrollView;
    this.btnSave = btnSave;
    this.editTextAddress = editTextAddress;
    this.editTextBuilding = editTextBuilding;
    this.editTextBusinessHours = editTextBusinessHours;
    this.editTextCategory = editTextCategory;
    this.editTextContact = editTextContact;
    this.editTextDescription = editTextDescription;
    this.editTextLabel = editTextLabel;
    this.editTextWebsite = editTextWebsite;
    this.errorLocation = errorLocation;
    this.errorName = errorName;
    this.expandIcon = expandIcon;
    this.expandPlaceInfoLayout = expandPlaceInfoLayout;
    this.expandPlaceInfoLayoutButton = expandPlaceInfoLayoutButton;
    this.imageBack = imageBack;
    this.imageCamera = imageCamera;
    this.imageGoToBuilding = imageGoToBuilding;
    this.imageGoToCategory = imageGoToCategory;
    this.imageLayoutBarrier = imageLayoutBarrier;
    this.layoutBuilding = layoutBuilding;
    this.layoutBusinessHours = layoutBusinessHours;
    this.layoutCategory = layoutCategory;
    this.layoutChooseBuilding = layoutChooseBuilding;
    this.layoutChooseCategory = layoutChooseCategory;
    this.layoutContact = layoutContact;
    this.layoutDescription = layoutDescription;
    this.layoutLabel = layoutLabel;
    this.layoutLocation = layoutLocation;
    this.layoutMap = layoutMap;
    this.layoutPlaceName = layoutPlaceName;
    this.layoutText = layoutText;
    this.layoutTitleDetail = layoutTitleDetail;
    this.layoutWebsite = layoutWebsite;
    this.loadingDataCateGory = loadingDataCateGory;
    this.loadingLayout = loadingLayout;
    this.pickImageListLayout = pickImageListLayout;
    this.pickImageRecyclerView = pickImageRecyclerView;
    this.pickerImage = pickerImage;
    this.splitLineBeforeExpandPlaceInfo = splitLineBeforeExpandPlaceInfo;
    this.splitView = splitView;
    this.splitViewAddress = splitViewAddress;
    this.textViewUpdateLocation = textViewUpdateLocation;
    this.warning = warning;
  }

  /**
   * Abstract, so the subclass decides how a new view model is stored and applied.
   */
  public abstract void setViewModel(@Nullable AddPlaceViewModel viewModel);

  @Nullable
  public AddPlaceViewModel getViewModel() {
    // Returns null while mViewModel has not been assigned.
    return mViewModel;
  }

  @NonNull
  public static ActivityAddPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload with DataBindingUtil.getDefaultComponent(), the same
    // path each component-less overload takes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_place for root: attachToRoot true adds the
    // tree to a non-null root, while false uses root only for layout parameters.
    return ViewDataBinding.<ActivityAddPlaceBinding>inflateInternal(inflater, R.layout.activity_add_place, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityAddPlaceBinding>inflateInternal(inflater, R.layout.activity_add_place, null, false, component);
  }

  public static ActivityAddPlaceBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given R.layout.activity_add_place; the cast assumes the binding it
    // returns for that id is this type.
    return (ActivityAddPlaceBinding)bind(component, view, R.layout.activity_add_place);
  }
}
