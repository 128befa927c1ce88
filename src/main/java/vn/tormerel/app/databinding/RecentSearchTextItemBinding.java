/*
 * Describes one row of a recent-search list: a clock ImageView, a TextView for the entry's label,
 * and three bindable variables. The variables are an end-of-list flag, the SearchPlaceRecentEntity
 * to show, and the click handler that receives that entity. The setters are abstract, so a
 * subclass decides how a new value is stored and when the views refresh. The getters return the
 * protected fields that such a subclass writes. The inflate and bind overloads create or wrap the
 * recent_search_text_item layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package vn.tormerel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;
import vn.tormerel.app.ui.search.text.adapter.RecentSearchPlaceAdapter;
import vn.tormerel.local.db.entities.SearchPlaceRecentEntity;

@SuppressWarnings("unchecked")
public abstract class RecentSearchTextItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView clockImage;

  @NonNull
  public final TextView recentSearchTv;

  /**
   * A boxed Boolean, so it may be null before the flag is first set.
   */
  @Bindable
  protected Boolean mIsEndItem;

  /**
   * May be null. Any code that reads fields from it must check for null first.
   */
  @Bindable
  protected SearchPlaceRecentEntity mRecentItem;

  /**
   * Receives the row's entity on click. When it is null, clicks on the row have no handler to
   * deliver to.
   */
  @Bindable
  protected RecentSearchPlaceAdapter.OnRecentSearchPlaceClick mOnItemClick;

  protected RecentSearchTextItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clockImage, TextView recentSearchTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clockImage = clockImage;
    this.recentSearchTv = recentSearchTv;
  }

  /**
   * An implementation stores the value in mIsEndItem. Reading it back with getIsEndItem returns
   * the same reference.
   */
  public abstract void setIsEndItem(@Nullable Boolean isEndItem);

  @Nullable
  public Boolean getIsEndItem() {
    return mIsEndItem;
  }

  /**
   * After this is called, getRecentItem returns the value set here.
   */
  public abstract void setRecentItem(@Nullable SearchPlaceRecentEntity recentItem);

  @Nullable
  public SearchPlaceRecentEntity getRecentItem() {
    return mRecentItem;
  }

  /**
   * The handler stored here is read when a click arrives, not when it is set. Replacing it
   * therefore affects later clicks.
   */
  public abstract void setOnItemClick(
      @Nullable RecentSearchPlaceAdapter.OnRecentSearchPlaceClick onItemClick);

  @Nullable
  public RecentSearchPlaceAdapter.OnRecentSearchPlaceClick getOnItemClick() {
    return mOnItemClick;
  }

  @NonNull
  public static RecentSearchTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentSearchTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates recent_search_text_item. Attachment follows the attachToRoot flag.
    return (RecentSearchTextItemBinding)ViewDataBinding.<RecentSearchTextItemBinding>inflateInternal(inflater, R.layout.recent_search_text_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecentSearchTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentSearchTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent. The returned row is not attached to any list.
    return (RecentSearchTextItemBinding)ViewDataBinding.<RecentSearchTextItemBinding>inflateInternal(inflater, R.layout.recent_search_text_item, null, false, component);
  }

  public static RecentSearchTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentSearchTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from recent_search_text_item, then casts the result to this type.
    return (RecentSearchTextItemBinding)bind(component, view, R.layout.recent_search_text_item);
  }
}
