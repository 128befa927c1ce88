/*
 * Renders a SavedViewModel into the saved_fragment view tree by turning three LiveData values into
 * visibility changes and passing a title string to the included toolbar. Setters and LiveData
 * callbacks only set bits in mDirtyFlags under the object lock and then request a rebind.
 * executeBindings later snapshots and clears those bits, recomputes only the values whose masks
 * overlap them, and then runs the four included bindings. Local field slots 0 to 5 each pair one
 * observed LiveData or included binding with one dirty bit. The constructor ends with
 * invalidateAll, so the first pass sets the title and reads all three LiveData.
 */
package vn.tormerel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.tormerel.app.R;

public class SavedFragmentBindingImpl extends SavedFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are eight view slots in all. Index 0 is the root, 1 to 4 are the included layouts
    // listed next, and 5 to 7 are plain views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // All four includes are declared as children of slot 0, the root. Each name lines up with the
    // slot and layout id at the same array position.
    sIncludes.setIncludes(0, 
            new String[] {"activity_app_toolbar_layout", "layout_save_empty", "layout_loading_progress", "layout_get_data_error"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.activity_app_toolbar_layout, R.layout.layout_save_empty,
                R.layout.layout_loading_progress, R.layout.layout_get_data_error});
    sViewsWithIds = new SparseIntArray();
    // These views have ids but no binding expressions, so they are located by id and stored at
    // slots 5, 6 and 7.
    sViewsWithIds.put(R.id.layoutMyList, 5);
    sViewsWithIds.put(R.id.layoutAddNewList, 6);
    sViewsWithIds.put(R.id.recycleViewListSaved, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * This is the binding of the included empty-state layout at slot 2. It is private because the
   * abstract class exposes no field for it.
   */
  @NonNull
  private final LayoutSaveEmptyBinding mboundView01;

  public SavedFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns an Object[8] filled according to
    // sIncludes and sViewsWithIds. The private constructor then casts each slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private SavedFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 is the number of local field slots handled by onFieldChange. The slot indices cast below
    // must match those in sIncludes and sViewsWithIds, or a view of the wrong type would reach a
    // cast.
    super(bindingComponent, root, 6
      , (vn.tormerel.app.databinding.LayoutGetDataErrorBinding) bindings[4]
      , (android.widget.LinearLayout) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (vn.tormerel.app.databinding.LayoutLoadingProgressBinding) bindings[3]
      , (vn.tormerel.app.databinding.ActivityAppToolbarLayoutBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      );
    // Marks each included binding as contained by this one, so a rebind they request is routed
    // through this parent.
    setContainedBinding(this.connectDataErrorLayout);
        setContainedBinding(this.layoutProcess);
        setContainedBinding(this.layoutTitle);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tag was needed only to locate the root during mapping, so it is cleared here.
    this.mboundView0.setTag(null);
    this.mboundView01 = (vn.tormerel.app.databinding.LayoutSaveEmptyBinding) bindings[2];
    setContainedBinding(this.mboundView01);
    // Stores this binding on the root view, so DataBindingUtil lookups on that view return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment replaces the bits rather than ORing them in. 0x80 overlaps every mask in
        // executeBindings (0xd5, 0xc1, 0xc4, 0xd0 and 0x80), so the next pass recomputes
        // everything. The included bindings are invalidated too, because these bits do not cover
        // their own state.
        mDirtyFlags = 0x80L;
    }
    layoutTitle.invalidateAll();
    mboundView01.invalidateAll();
    layoutProcess.invalidateAll();
    connectDataErrorLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true if this binding or any of the four included ones still has work. The local
    // check holds the lock so that it sees writes made by the setters.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutTitle.hasPendingBindings()) {
        return true;
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    if (layoutProcess.hasPendingBindings()) {
        return true;
    }
    if (connectDataErrorLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 64: id of the viewModel variable
      if (64 == variableId) {
        setViewModel((vn.tormerel.app.ui.save.SavedViewModel) variable);
      }
      else {
        // Any other id does not belong to this layout, so false is returned.
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable vn.tormerel.app.ui.save.SavedViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x40 is the viewModel bit and falls in the 0xc1, 0xc4 and 0xd0 masks. A new model
        // therefore re-reads all three LiveData and re-registers their observers, while the title
        // is left alone.
        mDirtyFlags |= 0x40L;
    }
    // notifyPropertyChanged reports the @Bindable viewModel property to listeners. requestRebind
    // then schedules executeBindings instead of running it immediately.
    notifyPropertyChanged(64);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The included bindings get the same owner, so any LiveData they observe follows the same
    // lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    layoutTitle.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
    layoutProcess.setLifecycleOwner(lifecycleOwner);
    connectDataErrorLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration (0, 2 or 4) or held by an
    // included binding (1, 3 or 5). Each case sets one dirty bit, and returning true makes the
    // base class request a rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelShowLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeLayoutTitle((vn.tormerel.app.databinding.ActivityAppToolbarLayoutBinding) object, fieldId);
        case 2 :
            return onChangeViewModelShowEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 3 :
            return onChangeLayoutProcess((vn.tormerel.app.databinding.LayoutLoadingProgressBinding) object, fieldId);
        case 4 :
            return onChangeViewModelErrorStringId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        case 5 :
            return onChangeConnectDataErrorLayout((vn.tormerel.app.databinding.LayoutGetDataErrorBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
    // fieldId 0 means the observed object as a whole changed. Any other id returns false and
    // triggers no rebind.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutTitle(vn.tormerel.app.databinding.ActivityAppToolbarLayoutBinding LayoutTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutProcess(vn.tormerel.app.databinding.LayoutLoadingProgressBinding LayoutProcess, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelErrorStringId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelErrorStringId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeConnectDataErrorLayout(vn.tormerel.app.databinding.LayoutGetDataErrorBinding ConnectDataErrorLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x20L;
          }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking a snapshot and clearing under the lock means a change that arrives during this pass
    // sets fresh bits and schedules another pass, so it is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int ViewModelErrorStringIdViewVISIBLEViewGONE = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowEmpty = null;
    java.lang.Boolean viewModelShowEmptyValue = null;
    int ViewModelShowEmptyViewVISIBLEViewGONE = 0;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorStringId = null;
    vn.tormerel.app.ui.save.SavedViewModel ViewModel = mViewModel;
    java.lang.Boolean viewModelShowLoadingValueZero = null;
    int LayoutProcessGroneVISIBLEGONE = 0;
    java.lang.Boolean viewModelShowLoadingValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoading = null;
    java.lang.Integer viewModelErrorStringIdValue = null;

    // 0xd5 covers the invalidate-all bit, the viewModel bit and the three LiveData bits. The
    // included-binding bits 0x2, 0x8 and 0x20 are not in it, so when only those are set the pass
    // goes straight to the executeBindingsOn calls.
    if ((dirtyFlags & 0xd5L) != 0) {


        if ((dirtyFlags & 0xc1L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.showLoading
                    viewModelShowLoading = ViewModel.getShowLoading();
                }
                // Registering slot 0 on every pass moves the observer to the current LiveData.
                // Passing null, when there is no model or no LiveData, drops the old observation.
                updateLiveDataRegistration(0, viewModelShowLoading);


                if (viewModelShowLoading != null) {
                    // read ViewModel.showLoading.getValue()
                    viewModelShowLoadingValue = viewModelShowLoading.getValue();
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingValue)) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showLoading.getValue())
                viewModelShowLoadingValueZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingValue);


                // safeUnbox turns a null Boolean into false, so a missing model or an unset
                // LiveData hides the progress layout, and only true gives VISIBLE.
                LayoutProcessGroneVISIBLEGONE = ((viewModelShowLoadingValueZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.showEmpty
                    viewModelShowEmpty = ViewModel.getShowEmpty();
                }
                updateLiveDataRegistration(2, viewModelShowEmpty);


                if (viewModelShowEmpty != null) {
                    // read ViewModel.showEmpty.getValue()
                    viewModelShowEmptyValue = viewModelShowEmpty.getValue();
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyValue)) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showEmpty.getValue())
                viewModelShowEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyValue);


                // The empty-state layout follows the same rule: showEmpty holding true shows it,
                // while null or false gives GONE.
                ViewModelShowEmptyViewVISIBLEViewGONE = ((viewModelShowEmptyValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.errorStringId
                    viewModelErrorStringId = ViewModel.getErrorStringId();
                }
                updateLiveDataRegistration(4, viewModelErrorStringId);


                if (viewModelErrorStringId != null) {
                    // read ViewModel.errorStringId.getValue()
                    viewModelErrorStringIdValue = viewModelErrorStringId.getValue();
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelErrorStringIdValue != null) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }



                // read ((ViewModel.errorStringId.getValue()) != (null)) ? (View.VISIBLE) : (View.GONE)
                ViewModelErrorStringIdViewVISIBLEViewGONE = ((viewModelErrorStringIdValue != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // The error id is passed to the included layout and also decides its visibility. An id of 0 is
    // still non-null and makes the layout VISIBLE; only null hides it.
    if ((dirtyFlags & 0xd0L) != 0) {

        this.connectDataErrorLayout.setErrorStringId(viewModelErrorStringIdValue);
        this.connectDataErrorLayout.getRoot().setVisibility(ViewModelErrorStringIdViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

        this.layoutProcess.getRoot().setVisibility(LayoutProcessGroneVISIBLEGONE);
    }
    // The title depends on no variable, so only a full invalidate (0x80) sets it.
    if ((dirtyFlags & 0x80L) != 0) {

        this.layoutTitle.setTitleText(getRoot().getResources().getString(R.string.title_save));
    }
    if ((dirtyFlags & 0xc4L) != 0) {

        this.mboundView01.getRoot().setVisibility(ViewModelShowEmptyViewVISIBLEViewGONE);
    }
    // The included bindings run after this binding has pushed its values, so the error layout
    // receives the id set above within the same pass.
    executeBindingsOn(layoutTitle);
    executeBindingsOn(mboundView01);
    executeBindingsOn(layoutProcess);
    executeBindingsOn(connectDataErrorLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.showLoading
      flag 1 (0x2L): layoutTitle
      flag 2 (0x4L): viewModel.showEmpty
      flag 3 (0x8L): layoutProcess
      flag 4 (0x10L): viewModel.errorStringId
      flag 5 (0x20L): connectDataErrorLayout
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): null
      flag 8 (0x100L): viewModel.errorStringId
      flag 9 (0x200L): viewModel.errorStringId
      flag 10 (0x400L): viewModel.showLoading
      flag 11 (0x800L): viewModel.showLoading
      flag 12 (0x1000L): viewModel.showEmpty
      flag 13 (0x2000L): viewModel.showEmpty
    flag mapping end*/
}
