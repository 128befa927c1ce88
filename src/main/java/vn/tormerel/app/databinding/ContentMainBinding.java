/*
 * Declares the view references and the HomeViewModel variable for the content_main layout, plus
 * static factories that inflate or bind it. The constructor only stores the sixteen views it is
 * handed, while a subclass supplies setViewModel and the code that writes values into those views.
 * Each inflate or bind overload without a component argument forwards to its sibling that takes
 * one, passing DataBindingUtil's default component, and those siblings create the instance through
 * ViewDataBinding.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.home.HomeViewModel;

public abstract class ContentMainBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once by the constructor, so callers can use them without
     * null checks.
     */
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final LinearLayout bottomButtonMainLayout;

    @NonNull
    public final ImageButton btnCompass;

    @NonNull
    public final ImageButton btnDirection;

    @NonNull
    public final ImageButton btnLayer;

    @NonNull
    public final FrameLayout btnLoginLogout;

    @NonNull
    public final ImageButton btnMyLocation;

    @NonNull
    public final ImageView clearSearchTextImage;

    @NonNull
    public final ImageView imageSearchVoice;

    @NonNull
    public final ImageView mapLogoImage;

    @NonNull
    public final RecyclerView placeTypeRecycleView;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final TextView profileName;

    @NonNull
    public final Barrier searchBarrier;

    @NonNull
    public final ConstraintLayout searchLayout;

    @NonNull
    public final TextView searchText;

    /**
     * Protected so the subclass's setViewModel can write it; getViewModel returns null until a
     * view model has been set.
     */
    @Bindable
    protected HomeViewModel mViewModel;

    protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backImage, LinearLayout bottomButtonMainLayout, ImageButton btnCompass,
        ImageButton btnDirection, ImageButton btnLayer, FrameLayout btnLoginLogout,
        ImageButton btnMyLocation, ImageView clearSearchTextImage, ImageView imageSearchVoice,
        ImageView mapLogoImage, RecyclerView placeTypeRecycleView, ImageView profileImage,
        TextView profileName, Barrier searchBarrier, ConstraintLayout searchLayout,
        TextView searchText) {
        // The local field count is passed through so the base class knows how many observable
        // fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.bottomButtonMainLayout = bottomButtonMainLayout;
        this.btnCompass = btnCompass;
        this.btnDirection = btnDirection;
        this.btnLayer = btnLayer;
        this.btnLoginLogout = btnLoginLogout;
        this.btnMyLocation = btnMyLocation;
        this.clearSearchTextImage = clearSearchTextImage;
        this.imageSearchVoice = imageSearchVoice;
        this.mapLogoImage = mapLogoImage;
        this.placeTypeRecycleView = placeTypeRecycleView;
        this.profileImage = profileImage;
        this.profileName = profileName;
        this.searchBarrier = searchBarrier;
        this.searchLayout = searchLayout;
        this.searchText = searchText;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Whether the inflated layout is added to root follows attachToRoot; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.content_main and returns the binding for it, typed
        // here as ContentMainBinding.
        return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, root, attachToRoot, component);
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout is inflated without a container and is not attached
        // anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false means the caller must add the returned root view to a hierarchy
        // itself.
        return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, null, false, component);
    }

    @NonNull
    public static ContentMainBinding bind(@NonNull View view) {
        // For a view that was already inflated from content_main, as opposed to the inflate
        // overloads that create the views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout id passed here being content_main.
        return (ContentMainBinding)bind(component, view, R.layout.content_main);
    }
}
