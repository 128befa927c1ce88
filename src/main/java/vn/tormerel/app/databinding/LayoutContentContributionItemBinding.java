/*
 * Declares the typed handle for a contribution list row: six view references plus two variables,
 * the PlaceContribution shown in the row and the click callback. Every inflate and bind overload
 * resolves the row layout through the base ViewDataBinding helpers, using DataBindingUtil's
 * default component when none is given. A subclass implements the two setters and wires a root
 * click to the callback together with the current item.
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.content_contribution.adapter.ContentContributionAdapter;
import vn.tormerel.remote.response.place.place_contribution.PlaceContribution;

public abstract class LayoutContentContributionItemBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from the mapped view tree and is declared
   * non-null.
   */
  @NonNull
  public final LinearLayout placeContributionInfoLayout;

  @NonNull
  public final TextView placeContributionStatus;

  @NonNull
  public final TextView placeContributionType;

  @NonNull
  public final TextView placeContributionUpdateDate;

  @NonNull
  public final ImageView placeImage;

  @NonNull
  public final TextView placeNameTv;

  /**
   * The item handed to the click callback. It may be null.
   */
  @Bindable
  protected PlaceContribution mPlaceContributionItem;

  /**
   * The click target. When it is null, the implementation ignores row clicks.
   */
  @Bindable
  protected ContentContributionAdapter.PlaceContributionClick mOnItemClick;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * are assigned straight into the matching final fields.
   */
  protected LayoutContentContributionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout placeContributionInfoLayout,
      TextView placeContributionStatus, TextView placeContributionType,
      TextView placeContributionUpdateDate, ImageView placeImage, TextView placeNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeContributionInfoLayout = placeContributionInfoLayout;
    this.placeContributionStatus = placeContributionStatus;
    this.placeContributionType = placeContributionType;
    this.placeContributionUpdateDate = placeContributionUpdateDate;
    this.placeImage = placeImage;
    this.placeNameTv = placeNameTv;
  }

  /**
   * Abstract so the implementation can set its dirty bit and request a rebind when the item
   * changes.
   */
  public abstract void setPlaceContributionItem(@Nullable PlaceContribution placeContributionItem);

  @Nullable
  public PlaceContribution getPlaceContributionItem() {
    return mPlaceContributionItem;
  }

  /**
   * Abstract for the same reason: the implementation records the change and schedules a rebind.
   */
  public abstract void setOnItemClick(
      @Nullable ContentContributionAdapter.PlaceContributionClick onItemClick);

  @Nullable
  public ContentContributionAdapter.PlaceContributionClick getOnItemClick() {
    return mOnItemClick;
  }

  @NonNull
  public static LayoutContentContributionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers that have none use the app-wide setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContentContributionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the row is added to root as well as being returned.
    return ViewDataBinding.<LayoutContentContributionItemBinding>inflateInternal(inflater, R.layout.layout_content_contribution_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContentContributionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContentContributionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so layout params that depend on a parent are not resolved.
    return ViewDataBinding.<LayoutContentContributionItemBinding>inflateInternal(inflater, R.layout.layout_content_contribution_item, null, false, component);
  }

  public static LayoutContentContributionItemBinding bind(@NonNull View view) {
    // Wraps a row view that is already inflated, such as one being recycled, instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContentContributionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component-taking variant that the single-argument bind forwards to.
    return (LayoutContentContributionItemBinding)bind(component, view, R.layout.layout_content_contribution_item);
  }
}
