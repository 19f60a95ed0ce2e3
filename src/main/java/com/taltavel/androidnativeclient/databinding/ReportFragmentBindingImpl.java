/*
 * Concrete binding for report_fragment. mapBindings fills a four-slot array from the id table, the
 * constructor gives slots 1 to 3 to the base class and keeps slot 0 as the root FrameLayout. A
 * single dirty-flag field tracks pending work: invalidateAll sets it and requests a rebind,
 * executeBindings clears it and updates no view. setVariable handles only variable id 5.
 */
package com.taltavel.androidnativeclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lumiformapp.android.R;
import com.taltavel.androidnativeclient.CustomActionBar;
import com.taltavel.androidnativeclient.report.ReportViewModel;

public class ReportFragmentBindingImpl extends ReportFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids map to slots 1 to 3 because slot 0 is the root; four slots in total are passed to
    // mapBindings.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.customActionBar, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.reportProgressBar, 3);
  }
  @NonNull
  private final FrameLayout mboundView0;

  public ReportFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ReportFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomActionBar) bindings[1]
        , (RecyclerView) bindings[2]
        , (ProgressBar) bindings[3]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's tag, then setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit; hasPendingBindings stays true until executeBindings
        // zeroes the field.
        mDirtyFlags = 0x2L;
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
    // Only id 5, the view model, is recognised; every other id leaves the binding unchanged and
    // returns false.
    if (5 == variableId) {
      setViewModel((ReportViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ReportViewModel ViewModel) {
    // Stores the reference only, without a dirty bit or rebind request.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields tracked, field changes are never handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared under the lock shared with invalidateAll and hasPendingBindings.
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
