/*
 * Binds four values onto the TextViews of a bottom-sheet header layout: place name, address,
 * location and a maximum line count for the address. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock, notifies listeners of its variable id and requests a rebind,
 * and setVariable routes id-keyed values to those same setters. executeBindings later takes and
 * clears the flags and touches only the views whose inputs changed, hiding the address and
 * location views when their text is empty. invalidateAll sets a bit that every view update checks,
 * so it forces a full refresh.
 */
package vn.tormerel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public class BasePlaceDetailsBottomSheetHeaderBindingImpl extends BasePlaceDetailsBottomSheetHeaderBinding  {

    /**
     * No included layouts are resolved for this layout, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4–8 of the bindings array that mapBindings fills; slots 0–3 are
        // left for the root and the three tagged TextViews, and one id comes from a different R
        // class than the rest.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.PlaceHeader, 4);
        sViewsWithIds.put(R.id.placeHeaderInforLayout, 5);
        sViewsWithIds.put(vn.vimap.map.R.id.indicatorView, 6);
        sViewsWithIds.put(R.id.placeHeaderGeneralInfo, 7);
        sViewsWithIds.put(R.id.placeHeaderButtonRv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BasePlaceDetailsBottomSheetHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 must exceed the largest slot index used, 8, or the lookups in the
        // private constructor would go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BasePlaceDetailsBottomSheetHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false; each array slot is cast to the view type the base
        // constructor expects.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and the three bound TextViews are cleared once those views sit in the
        // bindings array.
        this.mboundView0.setTag(null);
        this.placeAddress.setTag(null);
        this.placeLocation.setTag(null);
        this.placeName.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds this object.
        setRootTag(root);
        // Called last so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with 0x10; every mask in
                // executeBindings includes 0x10, so all four view updates run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports pending work even before the first
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged; an unknown id
        // leaves state untouched and returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (43 == variableId) {
            setPlaceName((String) variable);
        }
        else if (25 == variableId) {
            setMaxAddressLines((Integer) variable);
        }
        else if (36 == variableId) {
            setPlaceAddress((String) variable);
        }
        else if (42 == variableId) {
            setPlaceLocation((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaceName(@Nullable String PlaceName) {
        // Only the flag update is locked; the field write happens outside the lock.
        this.mPlaceName = PlaceName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setMaxAddressLines(@Nullable Integer MaxAddressLines) {
        // A null value is allowed and becomes 0 lines when executeBindings unboxes it.
        this.mMaxAddressLines = MaxAddressLines;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setPlaceAddress(@Nullable String PlaceAddress) {
        this.mPlaceAddress = PlaceAddress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setPlaceLocation(@Nullable String PlaceLocation) {
        this.mPlaceLocation = PlaceLocation;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets bits for the next pass rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every view update below uses the same values.
        java.lang.String placeName = mPlaceName;
        java.lang.Integer maxAddressLines = mMaxAddressLines;
        java.lang.String placeAddress = mPlaceAddress;
        java.lang.String placeLocation = mPlaceLocation;

        int maxAddressLinesUnboxDynamicInt0 = 0;
        int placeAddressPlaceAddressEmptyViewGONEViewVISIBLE = 0;
        boolean placeAddressPlaceAddressIsEmpty = false;
        boolean placeLocationPlaceLocationIsEmpty = false;
        int placeLocationPlaceLocationEmptyViewGONEViewVISIBLE = 0;

        // 0x12 covers the maxAddressLines bit 0x2 and the full-refresh bit 0x10.
        if ((dirtyFlags & 0x12L) != 0) {
            // read ViewDataBinding.safeUnbox(maxAddressLines)
            maxAddressLinesUnboxDynamicInt0 = androidx.databinding.ViewDataBinding.safeUnbox(maxAddressLines);
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // A null address leaves the empty check false, so the view stays visible with null
                // text; only "" hides it.
                if (placeAddress != null) {
                    // read placeAddress.isEmpty()
                    placeAddressPlaceAddressIsEmpty = placeAddress.isEmpty();
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(placeAddressPlaceAddressIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read placeAddress.isEmpty() ? View.GONE : View.VISIBLE
                placeAddressPlaceAddressEmptyViewGONEViewVISIBLE = ((placeAddressPlaceAddressIsEmpty) ? (8) : (0));
        }
        // 0x18 covers the placeLocation bit 0x8 and the full-refresh bit 0x10; a null location
        // stays visible just as a null address does.
        if ((dirtyFlags & 0x18L) != 0) {



                if (placeLocation != null) {
                    // read placeLocation.isEmpty()
                    placeLocationPlaceLocationIsEmpty = placeLocation.isEmpty();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(placeLocationPlaceLocationIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read placeLocation.isEmpty() ? View.GONE : View.VISIBLE
                placeLocationPlaceLocationEmptyViewGONEViewVISIBLE = ((placeLocationPlaceLocationIsEmpty) ? (8) : (0));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // With a null maxAddressLines this is setMaxLines(0).
            this.placeAddress.setMaxLines(maxAddressLinesUnboxDynamicInt0);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Text and visibility are updated together because both come from the same
            // placeAddress value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeAddress, placeAddress);
            this.placeAddress.setVisibility(placeAddressPlaceAddressEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeLocation, placeLocation);
            this.placeLocation.setVisibility(placeLocationPlaceLocationEmptyViewGONEViewVISIBLE);
        }
        // 0x11 covers the placeName bit 0x1 and the full-refresh bit; the name has no visibility
        // rule, so an empty name keeps the view shown.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeName, placeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): placeName
        flag 1 (0x2L): maxAddressLines
        flag 2 (0x4L): placeAddress
        flag 3 (0x8L): placeLocation
        flag 4 (0x10L): null
        flag 5 (0x20L): placeAddress.isEmpty() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): placeAddress.isEmpty() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): placeLocation.isEmpty() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): placeLocation.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
