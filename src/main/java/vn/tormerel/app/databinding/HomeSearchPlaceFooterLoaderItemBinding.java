/*
 * Declares the view references and bindable state (an error message and an error flag) for the
 * home_search_place_footer_loader_item layout, and builds instances from that layout. The setters
 * are abstract, so the concrete binding decides how the values reach the views. Every inflate and
 * bind overload ends in ViewDataBinding with that layout id, using the default component when none
 * is given.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public abstract class HomeSearchPlaceFooterLoaderItemBinding extends ViewDataBinding {
    /**
     * The three views are resolved once at construction and never reassigned.
     */
    @NonNull
    public final TextView errorMessageTv;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView retryButton;
    @Bindable
    protected String mErrorMessage;
    @Bindable
    protected Boolean mIsError;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected HomeSearchPlaceFooterLoaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     TextView errorMessageTv, ProgressBar progressBar, TextView retryButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorMessageTv = errorMessageTv;
        this.progressBar = progressBar;
        this.retryButton = retryButton;
    }
    public abstract void setErrorMessage(@Nullable String errorMessage);
    public String getErrorMessage() {
        return mErrorMessage;
    }
    public abstract void setIsError(@Nullable Boolean isError);
    public Boolean getIsError() {
        return mIsError;
    }
    /**
     * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
     * parameters and the view is not added to it.
     */
    @NonNull
    public static HomeSearchPlaceFooterLoaderItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeSearchPlaceFooterLoaderItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeSearchPlaceFooterLoaderItemBinding>inflateInternal(
                inflater, R.layout.home_search_place_footer_loader_item, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the layout root gets no parent layout parameters until it is
     * added to a view group.
     */
    @NonNull
    public static HomeSearchPlaceFooterLoaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeSearchPlaceFooterLoaderItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
        return ViewDataBinding.<HomeSearchPlaceFooterLoaderItemBinding>inflateInternal(
                inflater, R.layout.home_search_place_footer_loader_item, null, false, component);
    }
    /**
     * Binds an already inflated view, which must have been inflated from
     * home_search_place_footer_loader_item.
     */
    public static HomeSearchPlaceFooterLoaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeSearchPlaceFooterLoaderItemBinding bind(@NonNull View view,
                                                              @Nullable Object component) {
        return (HomeSearchPlaceFooterLoaderItemBinding)bind(component, view, R.layout.home_search_place_footer_loader_item);
    }
}
