/*
 * Concrete binding for common_list_fragment: it locates every view in the inflated tree, records
 * what changed in dirty bits, and on each binding pass installs the view model's paged adapter
 * into recyclerViewStartedInspections. Views with ids are found through sViewsWithIds and the rest
 * through their binding tags; all of them land in one array whose slots the constructor casts into
 * the base-class fields. setViewModel and invalidateAll set dirty bits and request a rebind.
 * executeBindings later reads and clears those bits under the object lock and applies the adapter.
 * The view model is the only variable, and no observable fields are watched.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lumiformapp.android.R;

public class CommonListFragmentBindingImpl extends CommonListFragmentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.swipeRefresh, 4);
    sViewsWithIds.put(R.id.freePlanIndicator, 5);
    sViewsWithIds.put(androidx.work.R.id.title, 6);
    sViewsWithIds.put(R.id.commonListMainLayout, 7);
    sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.commonListProgressBar, 8);
    sViewsWithIds.put(R.id.commonListProgressBarEnd, 9);
    sViewsWithIds.put(R.id.emptyStateArea, 10);
    sViewsWithIds.put(R.id.emptyImage, 11);
    sViewsWithIds.put(R.id.emptyText, 12);
    sViewsWithIds.put(R.id.buttonAddTemplate, 13);
    sViewsWithIds.put(R.id.commonListErrorMessage, 14);
    sViewsWithIds.put(R.id.addActionFab, 15);
    sViewsWithIds.put(R.id.addTemplateFab, 16);
  }
  /**
   * Root-level LinearLayout taken from slot 1; it has no base-class field and is kept here only so
   * its tag can be cleared.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public CommonListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 17 covers slots 0 through 16, and 16 is the highest slot listed in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private CommonListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count, so nothing observable is tracked, which matches
    // onFieldChange returning false; each cast reads the slot for that view, for example slot 0
    // for the root DrawerLayout.
    super(bindingComponent, root, 0
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
        , (com.google.android.material.button.MaterialButton) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.ProgressBar) bindings[8]
        , (android.widget.ProgressBar) bindings[9]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (com.taltavel.androidnativeclient.home.FreePlanIndicator) bindings[5]
        , (com.google.android.material.navigation.NavigationView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the tags of the four views found by tag (slots 0 to 3), leaving their tag slot empty
    // for other use.
    this.drawerLayout.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.navView.setTag(null);
    this.recyclerViewStartedInspections.setTag(null);
    // Records this binding on the root view so that a later bind on the same view can find it.
    setRootTag(root);
    // Schedules the first pass, so the adapter is applied, as null, even before any view model is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x2 alone; because executeBindings tests the mask 0x3,
        // this is enough to make the adapter be reapplied from the current model.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True between a change and the next executeBindings, that is, while any dirty bit is
        // still set.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than 5, telling the caller this layout has no such variable;
    // passing an object that is not a CommonListViewModel under id 5 makes the cast throw
    // ClassCastException.
    boolean variableSet = true;
    // 5 is the variable id of viewModel
    if (5 == variableId) {
      setViewModel((com.taltavel.androidnativeclient.commonlist.CommonListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.taltavel.androidnativeclient.commonlist.CommonListViewModel ViewModel) {
    // The field is written before the lock is taken; bit 0x1 then marks the model as changed, and
    // listeners of property 5 are notified before the rebind request.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable fields are registered and so no field change can trigger
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the same lock means a change that arrives during the
    // pass sets fresh bits and leads to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.taltavel.androidnativeclient.commonlist.CommonListViewModel viewModel = mViewModel;
    com.taltavel.androidnativeclient.commonlist.model.CommonListPagedAdapter viewModelPagedPagedAdapter = null;

    // Either bit triggers the read; for example, after setViewModel the flags are 0x1, and 0x1 &
    // 0x3 = 1, so the adapter is fetched, while with a null model the adapter stays null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel.pagedPagedAdapter
          viewModelPagedPagedAdapter = viewModel.getPagedPagedAdapter();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // A null adapter is set when there is no model, which empties the list.
      this.recyclerViewStartedInspections.setAdapter(viewModelPagedPagedAdapter);
    }
  }
  /**
   * Starts with every bit set, so an early pass would treat everything as changed; the
   * constructor's invalidateAll narrows this to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
