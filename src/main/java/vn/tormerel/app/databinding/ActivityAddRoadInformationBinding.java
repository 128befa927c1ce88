/*
 * Base binding for the add-road-information layout: it holds final references to that layout's
 * views, including two nested bindings for the error overlay and the toolbar. It also holds the
 * bindable view model reference, which a generated subclass sets through the abstract
 * setViewModel. The static inflate and bind factories all go through ViewDataBinding using
 * R.layout.activity_add_road_information. The overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.collection_data.road_information.add_Road.add_road_info.AddRoadInformationViewModel;
import vn.tormerel.map.core.MFMapView;

/**
 * Abstract because binding logic and setViewModel live in the generated implementation.
 */
public abstract class ActivityAddRoadInformationBinding extends ViewDataBinding {
    @NonNull
    public final LayoutGetDataErrorWithWhiteBackgroundPreventClickBinding connectDataErrorLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout deleteRoadBtn;
    @NonNull
    public final LinearLayoutCompat layoutRoadInfo;
    @NonNull
    public final ActivityAppToolbarLayoutWithBackButtonAndActionButtonBinding layoutTitle;
    @NonNull
    public final MFMapView mapView;
    @NonNull
    public final AppCompatEditText roadAdditionalInfoEdt;
    @NonNull
    public final AppCompatEditText roadNameEdt;
    @NonNull
    public final AppCompatEditText selectRoadTypeEdt;
    @Bindable
    protected AddRoadInformationViewModel mViewModel;
    /**
     * Only stores the references handed in by the subclass. The order of arguments must match the
     * order of parameters, because several share a type, such as the three AppCompatEditText
     * views.
     */
    protected ActivityAddRoadInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutGetDataErrorWithWhiteBackgroundPreventClickBinding connectDataErrorLayout,
            ConstraintLayout contentLayout, LinearLayout deleteRoadBtn, LinearLayoutCompat layoutRoadInfo,
            ActivityAppToolbarLayoutWithBackButtonAndActionButtonBinding layoutTitle, MFMapView mapView,
            AppCompatEditText roadAdditionalInfoEdt, AppCompatEditText roadNameEdt,
            AppCompatEditText selectRoadTypeEdt) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.connectDataErrorLayout = connectDataErrorLayout;
        this.contentLayout = contentLayout;
        this.deleteRoadBtn = deleteRoadBtn;
        this.layoutRoadInfo = layoutRoadInfo;
        this.layoutTitle = layoutTitle;
        this.mapView = mapView;
        this.roadAdditionalInfoEdt = roadAdditionalInfoEdt;
        this.roadNameEdt = roadNameEdt;
        this.selectRoadTypeEdt = selectRoadTypeEdt;
    }

    /**
     * Implementations store the model and schedule a rebind. Passing null is allowed.
     */
    public abstract void setViewModel(@Nullable AddRoadInformationViewModel viewModel);

    @Nullable
    public AddRoadInformationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The parent may be null. attachToRoot decides whether the inflated view is added to it.
     */
    @NonNull
    public static ActivityAddRoadInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddRoadInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddRoadInformationBinding>inflateInternal(inflater, R.layout.activity_add_road_information, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddRoadInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddRoadInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAddRoadInformationBinding>inflateInternal(inflater, R.layout.activity_add_road_information, null, false, component);
    }

    /**
     * Binds a view that already exists rather than inflating a new one.
     */
    @NonNull
    public static ActivityAddRoadInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddRoadInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which generated binding to build for the given view.
        return (ActivityAddRoadInformationBinding)bind(component, view, R.layout.activity_add_road_information);
    }
}
