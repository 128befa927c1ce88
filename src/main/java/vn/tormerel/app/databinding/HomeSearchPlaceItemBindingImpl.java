/*
 * Fills the base class view fields from the row layout, keeps a bit mask of which bound values
 * changed, and on each rebind writes only the views that depend on those values. A setter stores
 * its value, sets its bit and requests a rebind. executeBindings takes and clears the mask under
 * the object lock, then derives the texts and the distance label's visibility. A click on the
 * redirection container goes through one listener, which at click time passes the current place to
 * the current action.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public class HomeSearchPlaceItemBindingImpl extends HomeSearchPlaceItemBinding implements vn.tormerel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts views that have an id but no binding expression into slots 6 to 9 of the array filled
     * by mapBindings; slots 0 to 5 hold the root and the views with expressions, matching the
     * casts in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.placeImage, 6);
        sViewsWithIds.put(R.id.placeInfoLayout, 7);
        sViewsWithIds.put(R.id.placeButtonLayout, 8);
        sViewsWithIds.put(R.id.directionIcon, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Created once with source id 1 and attached to btnRedirection on the first rebind; it routes
     * clicks back to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public HomeSearchPlaceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers slots 0 through 9, the highest slot used by the mapping
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeSearchPlaceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is set back to null once the view has been placed in its slot.
        this.btnRedirection.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDistance.setTag(null);
        this.tvPlaceName.setTag(null);
        this.tvPlaceType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new vn.tormerel.app.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback3 is assigned, because the rebind that invalidateAll schedules
        // attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet every block in executeBindings tests a mask containing
                // 0x10 (0x11, 0x12, 0x10, 0x18), so a full invalidation rewrites all views and
                // attaches the click listener again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from setters whose requested rebind
            // has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Picks the setter by numeric variable id, using the same id that setter passes to
     * notifyPropertyChanged. An unknown id changes nothing and returns false. A value of the wrong
     * type fails its cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setDistanceString((java.lang.String) variable);
        }
        else if (35 == variableId) {
            setPlace((vn.tormerel.remote.response.place.search_place.Place) variable);
        }
        else if (55 == variableId) {
            setSearchPlaceAction((vn.tormerel.app.ui.home.adapter.search_place.SearchPlaceAction) variable);
        }
        else if (44 == variableId) {
            setPlaceType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDistanceString(@Nullable java.lang.String DistanceString) {
        this.mDistanceString = DistanceString;
        synchronized(this) {
            // Each setter sets its bit under the same lock that executeBindings uses to take the
            // mask, so a change made during a rebind stays in the mask for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setPlace(@Nullable vn.tormerel.remote.response.place.search_place.Place Place) {
        this.mPlace = Place;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setSearchPlaceAction(@Nullable vn.tormerel.app.ui.home.adapter.search_place.SearchPlaceAction SearchPlaceAction) {
        this.mSearchPlaceAction = SearchPlaceAction;
        synchronized(this) {
            // No block in executeBindings tests bit 0x4, so a new action updates no view; the
            // click handler reads the field directly instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setPlaceType(@Nullable java.lang.String PlaceType) {
        this.mPlaceType = PlaceType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed here and this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the mask and zeroing it in one locked step means each change is handled by
            // exactly one rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String distanceString = mDistanceString;
        vn.tormerel.remote.response.place.search_place.Place place = mPlace;
        vn.tormerel.app.ui.home.adapter.search_place.SearchPlaceAction searchPlaceAction = mSearchPlaceAction;
        int distanceStringEmptyViewGONEViewVISIBLE = 0;
        java.lang.String placeGetAddress = null;
        java.lang.String placeType = mPlaceType;
        java.lang.String placeGetName = null;

        boolean distanceStringEmpty = false;

        // Runs when the distance changed or on full invalidation. For example, "" gives isEmpty
        // true and GONE, while "1.2 km" gives VISIBLE. With null, isEmpty is never read and the
        // flag stays false, so the label is VISIBLE with no text.
        if ((dirtyFlags & 0x11L) != 0) {



                if (distanceString != null) {
                    // read distanceString.isEmpty()
                    distanceStringEmpty = distanceString.isEmpty();
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(distanceStringEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read distanceString.isEmpty() ? View.GONE : View.VISIBLE
                distanceStringEmptyViewGONEViewVISIBLE = ((distanceStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x12L) != 0) {



                // With a null place both texts stay null, so the address and name labels are
                // cleared rather than keeping an earlier place's text.
                if (place != null) {
                    // read place.getAddress()
                    placeGetAddress = place.getAddress();
                    // read place.getName()
                    placeGetName = place.getName();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Needed only on full invalidation, because the listener object never changes.
            this.btnRedirection.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, placeGetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaceName, placeGetName);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, distanceString);
            this.tvDistance.setVisibility(distanceStringEmptyViewGONEViewVISIBLE);
        }
        // Mask 0x18 means the place type changed or the binding was fully invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaceType, placeType);
        }
    }
    /**
     * Reads mPlace and mSearchPlaceAction at click time rather than values from the last rebind,
     * so a newly set value takes effect even before the refresh runs. With no action set the click
     * does nothing, while a null place is still passed on. sourceId is not checked, because only
     * one listener routes here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // place
        vn.tormerel.remote.response.place.search_place.Place place = mPlace;
        // searchPlaceAction
        vn.tormerel.app.ui.home.adapter.search_place.SearchPlaceAction searchPlaceAction = mSearchPlaceAction;
        // searchPlaceAction != null
        boolean searchPlaceActionJavaLangObjectNull = false;



        searchPlaceActionJavaLangObjectNull = (searchPlaceAction) != (null);
        if (searchPlaceActionJavaLangObjectNull) {




            searchPlaceAction.onPlaceItemDirectionButtonClick(place);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): distanceString
        flag 1 (0x2L): place
        flag 2 (0x4L): searchPlaceAction
        flag 3 (0x8L): placeType
        flag 4 (0x10L): null
        flag 5 (0x20L): distanceString.isEmpty() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): distanceString.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
