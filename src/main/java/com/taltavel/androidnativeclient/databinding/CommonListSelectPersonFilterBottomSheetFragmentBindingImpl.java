/*
 * Concrete binding for the person-filter bottom sheet: it finds the sheet's views, tracks changes
 * in dirty bits, and on each binding pass sets the view model's PersonAdapter on
 * personRecyclerView. Views with ids come from sViewsWithIds, while the root LinearLayout and the
 * recycler view come from their tags. setViewModel or invalidateAll marks bits and requests a
 * rebind, and executeBindings consumes the bits under the lock before reading the adapter. The
 * view model is the only variable, and no observable fields are tracked.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.R;

public class CommonListSelectPersonFilterBottomSheetFragmentBindingImpl extends CommonListSelectPersonFilterBottomSheetFragmentBinding {

  /**
   * No included layouts belong to this sheet.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids to array slots 2 to 6; slots 0 and 1, the root and the recycler view, are located by
   * tag.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(com.lumiformapp.android.R.id.searchInputText, 3);
    sViewsWithIds.put(com.lumiformapp.android.R.id.noResultsMessage, 4);
    sViewsWithIds.put(com.lumiformapp.android.R.id.txtClear, 5);
    sViewsWithIds.put(com.lumiformapp.android.R.id.txtDone, 6);
  }
  /**
   * Root LinearLayout from slot 0, held only so its tag can be cleared.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public CommonListSelectPersonFilterBottomSheetFragmentBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots, numbered 0 to 6, hold every view of the sheet.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CommonListSelectPersonFilterBottomSheetFragmentBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0, so no observable field is watched; each cast pulls one slot, for
    // example slot 1 for personRecyclerView.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.taltavel.androidnativeclient.extensions.DebouncableEditText) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags of the two tag-located views so the tag slot is free again.
    this.mboundView0.setTag(null);
    this.personRecyclerView.setTag(null);
    // Stores this binding on the root so that binding the same view later returns it.
    setRootTag(root);
    // Forces an initial pass so the recycler view gets its adapter, null if no model has been set
    // yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resets the flags to 0x2 alone; this bit falls inside the 0x3 mask, so the next pass
        // reapplies the adapter.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only id 5 is recognised; any other id returns false, and a wrong object type under id 5
    // throws ClassCastException at the cast.
    boolean variableSet = true;
    // 5 is the variable id of viewModel
    if (5 == variableId) {
      setViewModel((com.taltavel.androidnativeclient.home.bottomsheets.HomeFilterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.taltavel.androidnativeclient.home.bottomsheets.HomeFilterViewModel ViewModel) {
    // The model is stored first; then bit 0x1 is set, property 5 is announced, and a rebind is
    // scheduled.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so nothing here ever causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset happen together under the lock, so updates made during the pass schedule
    // a new one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.taltavel.androidnativeclient.home.bottomsheets.HomeFilterViewModel viewModel = mViewModel;
    com.taltavel.androidnativeclient.home.bottomsheets.PersonAdapter viewModelPersonAdapter = null;

    // For flags 0x1 or 0x2, masking with 0x3 is nonzero, so the adapter is read from the model; a
    // null model leaves it null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.personAdapter
          viewModelPersonAdapter = viewModel.getPersonAdapter();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Setting null when there is no model clears the list.
      this.personRecyclerView.setAdapter(viewModelPersonAdapter);
    }
  }
  /**
   * All bits start set, so the first pass counts as a full change until the constructor's
   * invalidateAll sets just 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
