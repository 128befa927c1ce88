/*
 * Implements the item_road binding by tracking which values changed in a bit set. On each rebind
 * it copies the road's address and name into the two text views and attaches a click listener to
 * the root layout. Each setter stores its value, sets bit 0x1 or 0x2, notifies observers and
 * requests a rebind. invalidateAll sets bit 0x4, and the constructor calls it so the first pass
 * binds everything. executeBindings takes and clears the bits under the object lock and acts only
 * on the masks they hit. A click travels through the OnClickListener wrapper into
 * _internalCallbackOnClick, which hands the current road to the current callback.
 */
package vn.tormerel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;
import vn.tormerel.app.generated.callback.OnClickListener;
import vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_road.adapter.ChooseRoadAdapter;
import vn.tormerel.remote.response.place.suggestion.PlaceSuggestionResponse;

public class ItemRoadBindingImpl extends ItemRoadBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These views carry an id but no bound expression, and mapBindings puts them at slots 3 and 4
    // of the bindings array.
    sViewsWithIds.put(R.id.placeSuggestionImage, 3);
    sViewsWithIds.put(R.id.suggestionPlaceInfoLayout, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;

  // General
  private long mDirtyFlags = -1L;

  public ItemRoadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 is the root, 1 and 2 are the name and address text views, and 3 and 4 are the
    // views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemRoadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // mapBindings has already located these views by their tags, so the tags are cleared, and
    // setRootTag then links the root view to this binding.
    this.mboundView0.setTag(null);
    this.placeAddressTextView.setTag(null);
    this.placeNameTextView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment replaces the bits rather than ORing them; 0x4 alone is enough because
        // both masks used in executeBindings include it.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, so a caller can tell the variable is not part of this layout.
    if (49 == variableId) {
      setRoad((PlaceSuggestionResponse) variable);
    }
    else if (29 == variableId) {
      setOnChooseSuggestionRoadAdapterAction((ChooseRoadAdapter.OnChooseSuggestionRoadAdapterAction) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRoad(@Nullable PlaceSuggestionResponse Road) {
    mRoad = Road;
    synchronized(this) {
      // Bit 0x1 selects the text updates, and the lock keeps this OR from interleaving with
      // executeBindings clearing the bits.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  public void setOnChooseSuggestionRoadAdapterAction(@Nullable ChooseRoadAdapter.OnChooseSuggestionRoadAdapterAction OnChooseSuggestionRoadAdapterAction) {
    mOnChooseSuggestionRoadAdapterAction = OnChooseSuggestionRoadAdapterAction;
    synchronized(this) {
      // Bit 0x2 matches neither mask in executeBindings, so changing only the callback rebinds no
      // view; the click handler reads the field at click time instead.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and resetting together means a setter that runs during binding leaves its bit for
      // the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String roadAddress = null;
    vn.tormerel.remote.response.place.suggestion.PlaceSuggestionResponse road = mRoad;
    java.lang.String roadName = null;
    vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_road.adapter.ChooseRoadAdapter.OnChooseSuggestionRoadAdapterAction onChooseSuggestionRoadAdapterAction = mOnChooseSuggestionRoadAdapterAction;

    // 0x5 covers a new road (0x1) or a full invalidation (0x4). With a null road, both strings
    // stay null and the text views are given null text.
    if ((dirtyFlags & 0x5L) != 0) {



        if (road != null) {
          // read road.address
          roadAddress = road.getAddress();
          // read road.name
          roadName = road.getName();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Only a full invalidation sets 0x4, so the listener is attached on the first pass and after
      // invalidateAll, not on every road change.
      this.mboundView0.setOnClickListener(mCallback5);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeAddressTextView, roadAddress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeNameTextView, roadName);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // road
    vn.tormerel.remote.response.place.suggestion.PlaceSuggestionResponse road = mRoad;
    // onChooseSuggestionRoadAdapterAction
    vn.tormerel.app.ui.collection_data.add_traffic_signs.choose_road.adapter.ChooseRoadAdapter.OnChooseSuggestionRoadAdapterAction onChooseSuggestionRoadAdapterAction = mOnChooseSuggestionRoadAdapterAction;
    // onChooseSuggestionRoadAdapterAction != null
    boolean onChooseSuggestionRoadAdapterActionJavaLangObjectNull = false;



    onChooseSuggestionRoadAdapterActionJavaLangObjectNull = (onChooseSuggestionRoadAdapterAction) != (null);
    // With no callback a click does nothing; with one, road is passed as it is and may be null.
    if (onChooseSuggestionRoadAdapterActionJavaLangObjectNull) {



      onChooseSuggestionRoadAdapterAction.onChooseSuggestionRoad(road);
    }
  }
}
