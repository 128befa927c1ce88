/*
 * Holds typed references to every view of the edit-place-info layout, plus the
 * EditPlaceInfoViewModel bound to it, and offers static factories that inflate or attach that
 * layout and return the binding. The constructor receives views already found by the concrete
 * subclass and stores them in final public fields, so callers use views directly without lookups.
 * The view model lives in the protected mViewModel field, written through the subclass's
 * setViewModel and returned by getViewModel. The inflate and bind overloads without a component
 * fetch the default one from DataBindingUtil and delegate to the overloads that take it.
 */
package vn.tormerel.app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import net.cachapa.expandablelayout.ExpandableLayout;

import vn.tormerel.app.R;
import vn.tormerel.map.core.MFMapView;

public abstract class ActivityEditPlaceInfoBinding
  extends androidx.databinding.ViewDataBinding
{
    /**
     * Arguments are matched by position with the subclass's call. Swapping two of the same type,
     * such as two ImageViews, still compiles but wires each field to the wrong view.
     */
    protected ActivityEditPlaceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView addReasonEditPlace, ImageButton btnSave, TextView editPicture,
            AutoCompleteTextView editTextAddress, TextView errorEditReasonEditPlace, TextView errorLocation,
            TextView errorName, ImageView expandIcon, ExpandableLayout expandPlaceInfoLayout,
            ConstraintLayout expandPlaceInfoLayoutButton, ImageView imageBack, LinearLayout imageBiggestButtonLayout,
            ImageView imageCamera, ImageView imageGoToChooseBuilding, ImageView imageGoToChoosePlaceTypes,
            Barrier imageLayoutBarrier, ImageView imagePlaceBuilding, ImageView imagePlaceContact,
            ImageView imagePlaceDescription, ImageView imagePlaceLabel, ImageView imagePlaceLocation,
            ImageView imagePlaceName, ImageView imagePlaceType, ImageView imagePlaceWebsite,
            ConstraintLayout layoutBuilding, ConstraintLayout layoutCategory, ConstraintLayout layoutChooseBuilding,
            ConstraintLayout layoutChoosePlaceType, ConstraintLayout layoutContact, ConstraintLayout layoutDescription,
            ConstraintLayout layoutLabel, ConstraintLayout layoutLocation, CardView layoutMap,
            ConstraintLayout layoutPlaceName, ConstraintLayout layoutReasonEditPlace, ScrollView layoutScrollView,
            ConstraintLayout layoutText, ConstraintLayout layoutTitleDetail, ConstraintLayout layoutWebsite,
            LinearLayoutCompat loadingLayout, MFMapView mapView, ImageView onMyLocation,
            ConstraintLayout pickImageLayout, LinearLayout pickImageListLayout, RecyclerView pickImageRecyclerView,
            ImageView pickerImage, EditText placeNameEdt, EditText reasonEditPlaceEdt, View splitView,
            View splitViewAddress, TextView textChooseBuilding, TextView textChoosePlaceType, EditText textContactEdt,
            EditText textDescriptionEdt, EditText textLabelEdt, EditText textWebsiteEdt, TextView warning)
    {
        // _localFieldCount tells the base class how many observable slots the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument lands in the field of the same name; none is checked for null here, so the
        // @NonNull on the fields depends on the caller passing real views.
        this.addReasonEditPlace = addReasonEditPlace;
        this.btnSave = btnSave;
        this.editPicture = editPicture;
        this.editTextAddress = editTextAddress;
        this.errorEditReasonEditPlace = errorEditReasonEditPlace;
        this.errorLocation = errorLocation;
        this.errorName = errorName;
        this.expandIcon = expandIcon;
        this.expandPlaceInfoLayout = expandPlaceInfoLayout;
        this.expandPlaceInfoLayoutButton = expandPlaceInfoLayoutButton;
        this.imageBack = imageBack;
        this.imageBiggestButtonLayout = imageBiggestButtonLayout;
        this.imageCamera = imageCamera;
        this.imageGoToChooseBuilding = imageGoToChooseBuilding;
        this.imageGoToChoosePlaceTypes = imageGoToChoosePlaceTypes;
        this.imageLayoutBarrier = imageLayoutBarrier;
        this.imagePlaceBuilding = imagePlaceBuilding;
        this.imagePlaceContact = imagePlaceContact;
        this.imagePlaceDescription = imagePlaceDescription;
        this.imagePlaceLabel = imagePlaceLabel;
        this.imagePlaceLocation = imagePlaceLocation;
        this.imagePlaceName = imagePlaceName;
        this.imagePlaceType = imagePlaceType;
        this.imagePlaceWebsite = imagePlaceWebsite;
        this.layoutBuilding = layoutBuilding;
        this.layoutCategory = layoutCategory;
        this.layoutChooseBuilding = layoutChooseBuilding;
        this.layoutChoosePlaceType = layoutChoosePlaceType;
        this.layoutContact = layoutContact;
        this.layoutDescription = layoutDescription;
        this.layoutLabel = layoutLabel;
        this.layoutLocation = layoutLocation;
        this.layoutMap = layoutMap;
        this.layoutPlaceName = layoutPlaceName;
        this.layoutReasonEditPlace = layoutReasonEditPlace;
        this.layoutScrollView = layoutScrollView;
        this.layoutText = layoutText;
        this.layoutTitleDetail = layoutTitleDetail;
        this.layoutWebsite = layoutWebsite;
        this.loadingLayout = loadingLayout;
        this.mapView = mapView;
        this.onMyLocation = onMyLocation;
        this.pickImageLayout = pickImageLayout;
        this.pickImageListLayout = pickImageListLayout;
        this.pickImageRecyclerView = pickImageRecyclerView;
        this.pickerImage = pickerImage;
        this.placeNameEdt = placeNameEdt;
        this.reasonEditPlaceEdt = reasonEditPlaceEdt;
        this.splitView = splitView;
        this.splitViewAddress = splitViewAddress;
        this.textChooseBuilding = textChooseBuilding;
        this.textChoosePlaceType = textChoosePlaceType;
        this.textContactEdt = textContactEdt;
        this.textDescriptionEdt = textDescriptionEdt;
        this.textLabelEdt = textLabelEdt;
        this.textWebsiteEdt = textWebsiteEdt;
        this.warning = warning;
    }

    /**
     * The view fields are final and public: they are assigned once in the constructor and can be
     * read by any holder of the binding.
     */
    @NonNull
    public final android.widget.ImageView addReasonEditPlace;

    @NonNull
    public final android.widget.ImageButton btnSave;

    @NonNull
    public final android.widget.TextView editPicture;

    /**
     * An AutoCompleteTextView, so it can show a drop-down of suggestions from whatever adapter is
     * given to it.
     */
    @NonNull
    public final android.widget.AutoCompleteTextView editTextAddress;

    @NonNull
    public final android.widget.TextView errorEditReasonEditPlace;

    @NonNull
    public final android.widget.TextView errorLocation;

    @NonNull
    public final android.widget.TextView errorName;

    @NonNull
    public final android.widget.ImageView expandIcon;

    /**
     * Comes from the expandablelayout library; expanding and collapsing go through that library's
     * own methods.
     */
    @NonNull
    public final net.cachapa.expandablelayout.ExpandableLayout expandPlaceInfoLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout expandPlaceInfoLayoutButton;

    @NonNull
    public final android.widget.ImageView imageBack;

    @NonNull
    public final android.widget.LinearLayout imageBiggestButtonLayout;

    @NonNull
    public final android.widget.ImageView imageCamera;

    @NonNull
    public final android.widget.ImageView imageGoToChooseBuilding;

    @NonNull
    public final android.widget.ImageView imageGoToChoosePlaceTypes;

    /**
     * A ConstraintLayout Barrier draws nothing; it only gives other views an edge that follows the
     * views it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier imageLayoutBarrier;

    @NonNull
    public final android.widget.ImageView imagePlaceBuilding;

    @NonNull
    public final android.widget.ImageView imagePlaceContact;

    @NonNull
    public final android.widget.ImageView imagePlaceDescription;

    @NonNull
    public final android.widget.ImageView imagePlaceLabel;

    @NonNull
    public final android.widget.ImageView imagePlaceLocation;

    @NonNull
    public final android.widget.ImageView imagePlaceName;

    @NonNull
    public final android.widget.ImageView imagePlaceType;

    @NonNull
    public final android.widget.ImageView imagePlaceWebsite;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBuilding;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutCategory;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutChooseBuilding;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutChoosePlaceType;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContact;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutDescription;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutLabel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutLocation;

    @NonNull
    public final androidx.cardview.widget.CardView layoutMap;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPlaceName;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutReasonEditPlace;

    @NonNull
    public final android.widget.ScrollView layoutScrollView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTitleDetail;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutWebsite;

    /**
     * A plain LinearLayoutCompat rather than an included binding, so callers show or hide it
     * through its View methods.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat loadingLayout;

    /**
     * Typed as MFMapView rather than View, so callers reach its map methods without a cast.
     */
    @NonNull
    public final vn.tormerel.map.core.MFMapView mapView;

    @NonNull
    public final android.widget.ImageView onMyLocation;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pickImageLayout;

    @NonNull
    public final android.widget.LinearLayout pickImageListLayout;

    /**
     * This class sets no adapter or layout manager on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView pickImageRecyclerView;

    @NonNull
    public final android.widget.ImageView pickerImage;

    @NonNull
    public final android.widget.EditText placeNameEdt;

    @NonNull
    public final android.widget.EditText reasonEditPlaceEdt;

    /**
     * Typed as View, so only generic View methods are available without a cast.
     */
    @NonNull
    public final android.view.View splitView;

    @NonNull
    public final android.view.View splitViewAddress;

    @NonNull
    public final android.widget.TextView textChooseBuilding;

    @NonNull
    public final android.widget.TextView textChoosePlaceType;

    @NonNull
    public final android.widget.EditText textContactEdt;

    @NonNull
    public final android.widget.EditText textDescriptionEdt;

    @NonNull
    public final android.widget.EditText textLabelEdt;

    @NonNull
    public final android.widget.EditText textWebsiteEdt;

    @NonNull
    public final android.widget.TextView warning;

    @Bindable
    protected vn.tormerel.app.ui.collection_data.verify_place.edit_place.EditPlaceInfoViewModel mViewModel;

    /**
     * Left abstract: the subclass stores the model and marks what must be bound again; null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable vn.tormerel.app.ui.collection_data.verify_place.edit_place.EditPlaceInfoViewModel viewModel);

    @Nullable
    public vn.tormerel.app.ui.collection_data.verify_place.edit_place.EditPlaceInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityEditPlaceInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditPlaceInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component overload is deprecated; the cast depends on the binding made for
        // activity_edit_place_info being a subclass of this type.
        return (ActivityEditPlaceInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_place_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditPlaceInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the XML layout params are not resolved
        // against a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditPlaceInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, the same as the one-argument overload above.
        return (ActivityEditPlaceInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_place_info, null, false, component);
    }
    @NonNull
    public static ActivityEditPlaceInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditPlaceInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for this view.
        return (ActivityEditPlaceInfoBinding)bind(component, view, R.layout.activity_edit_place_info);
    }
}
