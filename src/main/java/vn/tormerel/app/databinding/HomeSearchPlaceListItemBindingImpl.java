/*
 * Fills the list row's view fields from the layout, keeps a bit mask of which of the five bound
 * values changed, and rebinds only the views that depend on them. Setters set their bits and
 * request a rebind. executeBindings takes and clears the mask under the object lock, then derives
 * the texts, the divider's visibility from isEndItem and the distance label's visibility from the
 * distance string. A click on btnRedirection goes through one listener that, at click time, passes
 * the current place to the current action.
 */
package vn.tormerel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public class HomeSearchPlaceListItemBindingImpl extends HomeSearchPlaceListItemBinding implements vn.tormerel.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding expression go to slots 7 to 9; splitView takes slot 6
        // and the views with expressions take 0 to 5, matching the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.placeImage, 7);
        sViewsWithIds.put(R.id.placeInfoLayout, 8);
        sViewsWithIds.put(R.id.placeButtonLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Created once with source id 1 and attached to btnRedirection on the first rebind; it routes
     * clicks back to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public HomeSearchPlaceListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeSearchPlaceListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnRedirection.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // splitView has a binding expression for its visibility, so like the other bound views its
        // tag is set back to null once it is mapped.
        this.splitView.setTag(null);
        this.tvDistance.setTag(null);
        this.tvPlaceName.setTag(null);
        this.tvPlaceType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new vn.tormerel.app.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback20 is assigned, because the first rebind attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, but every block in executeBindings tests a mask containing
                // it (0x22, 0x28, 0x30, 0x20, 0x24), so a full invalidation rewrites every view
                // and attaches the listener again.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from setters whose rebind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Picks the setter by numeric variable id, using the id that setter passes to
     * notifyPropertyChanged. An unknown id returns false and changes nothing. A value of the wrong
     * type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setSearchPlaceAction((vn.tormerel.app.ui.home.adapter.search_place.SearchPlaceAction) variable);
        }
        else if (16 == variableId) {
            setIsEndItem((java.lang.Boolean) variable);
        }
        else if (44 == variableId) {
            setPlaceType((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setDistanceString((java.lang.String) variable);
        }
        else if (35 == variableId) {
            setPlace((vn.tormerel.remote.response.place.search_place.Place) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchPlaceAction(@Nullable vn.tormerel.app.ui.home.adapter.search_place.SearchPlaceAction SearchPlaceAction) {
        this.mSearchPlaceAction = SearchPlaceAction;
        synchronized(this) {
            // No block in executeBindings tests bit 0x1, so a new action updates no view; the
            // click handler reads the field when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setIsEndItem(@Nullable java.lang.Boolean IsEndItem) {
        this.mIsEndItem = IsEndItem;
        synchronized(this) {
            // Setting the bit under the same lock executeBindings uses to take the mask keeps a
            // change made during a rebind for the next one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPlaceType(@Nullable java.lang.String PlaceType) {
        this.mPlaceType = PlaceType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setDistanceString(@Nullable java.lang.String DistanceString) {
        this.mDistanceString = DistanceString;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setPlace(@Nullable vn.tormerel.remote.response.place.search_place.Place Place) {
        this.mPlace = Place;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and this always reports no change.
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
        vn.tormerel.app.ui.home.adapter.search_place.SearchPlaceAction searchPlaceAction = mSearchPlaceAction;
        java.lang.Boolean isEndItem = mIsEndItem;
        java.lang.String placeType = mPlaceType;
        int isEndItemViewGONEViewVISIBLE = 0;
        java.lang.String distanceString = mDistanceString;
        boolean distanceStringEmpty = false;
        java.lang.String placeGetAddress = null;
        boolean isEndItemInt1 = false;
        vn.tormerel.remote.response.place.search_place.Place place = mPlace;
        int distanceStringEmptyViewGONEViewVISIBLE = 0;
        java.lang.String placeGetName = null;

        // Runs when isEndItem changed or on full invalidation. safeUnbox turns null into false, so
        // null and FALSE both give VISIBLE, and only TRUE gives GONE and hides the divider on the
        // last row.
        if ((dirtyFlags & 0x22L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isEndItem)
                isEndItemInt1 = androidx.databinding.ViewDataBinding.safeUnbox(isEndItem);
            if((dirtyFlags & 0x22L) != 0) {
                if(isEndItemInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isEndItem) ? View.GONE : View.VISIBLE
                isEndItemViewGONEViewVISIBLE = ((isEndItemInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs for a distance change or full invalidation. "" gives GONE and "850 m" gives
        // VISIBLE. With null, isEmpty is never read and the flag stays false, so the label stays
        // VISIBLE with no text.
        if ((dirtyFlags & 0x28L) != 0) {



                if (distanceString != null) {
                    // read distanceString.isEmpty()
                    distanceStringEmpty = distanceString.isEmpty();
                }
            if((dirtyFlags & 0x28L) != 0) {
                if(distanceStringEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read distanceString.isEmpty() ? View.GONE : View.VISIBLE
                distanceStringEmptyViewGONEViewVISIBLE = ((distanceStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // With a null place both strings stay null, so the address and name labels are cleared
        // instead of keeping an earlier place's text.
        if ((dirtyFlags & 0x30L) != 0) {



                if (place != null) {
                    // read place.getAddress()
                    placeGetAddress = place.getAddress();
                    // read place.getName()
                    placeGetName = place.getName();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Needed only on full invalidation, because the listener object never changes.
            this.btnRedirection.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, placeGetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaceName, placeGetName);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The divider keeps its last visibility until isEndItem changes or a full invalidation
            // runs, so each recycled row needs the flag set again for its new position.
            this.splitView.setVisibility(isEndItemViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, distanceString);
            this.tvDistance.setVisibility(distanceStringEmptyViewGONEViewVISIBLE);
        }
        // Mask 0x24 means the place type changed or the binding was fully invalidated.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaceType, placeType);
        }
    }
    /**
     * Reads mPlace and mSearchPlaceAction at click time rather than at the last rebind, so a newly
     * set value applies even before the refresh runs. A null action makes the click do nothing,
     * while a null place is passed through as is. sourceId is not checked, because only one
     * listener routes here.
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
        flag 0 (0x1L): searchPlaceAction
        flag 1 (0x2L): isEndItem
        flag 2 (0x4L): placeType
        flag 3 (0x8L): distanceString
        flag 4 (0x10L): place
        flag 5 (0x20L): null
        flag 6 (0x40L): isEndItem ? View.GONE : View.VISIBLE
        flag 7 (0x80L): isEndItem ? View.GONE : View.VISIBLE
        flag 8 (0x100L): distanceString.isEmpty() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): distanceString.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
