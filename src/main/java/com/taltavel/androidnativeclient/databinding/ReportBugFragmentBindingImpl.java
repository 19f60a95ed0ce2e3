/*
 * Concrete binding for report_bug_fragment. The static id table tells mapBindings which slot of
 * the bindings array each view fills; the constructor passes slots 1 to 5 to the base class and
 * keeps slot 0 as the root LinearLayout. The dirty-flag field is the only state: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it without touching any view, so no
 * view here takes values from the view model. setVariable accepts only variable id 5.
 */
package com.taltavel.androidnativeclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lumiformapp.android.R;
import com.taltavel.androidnativeclient.CustomActionBar;
import com.taltavel.androidnativeclient.reportbug.ReportBugViewModel;

public class ReportBugFragmentBindingImpl extends ReportBugFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 belongs to the root, so ids start at 1; the array size 6 passed to mapBindings is the
    // root plus these five entries.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.customActionBar, 1);
    sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.bugDescriptionTextField, 2);
    sViewsWithIds.put(R.id.stringEditTextAnswer, 3);
    sViewsWithIds.put(R.id.sendBugReportButton, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ReportBugFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ReportBugFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextInputLayout) bindings[2]
        , (CustomActionBar) bindings[1]
        , (ProgressBar) bindings[5]
        , (MaterialButton) bindings[4]
        , (TextInputEditText) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag, then setRootTag stores this binding on the root so a later bind on
    // the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings clears it; 0x2
        // marks a full invalidation.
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
    // 5 is the id this binding uses for viewModel; any other id returns false to tell the caller
    // the variable was not handled.
    if (5 == variableId) {
      setViewModel((ReportBugViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ReportBugViewModel ViewModel) {
    // Only stores the reference; no dirty bit is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field changes are reported here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Reset under the same lock that invalidateAll and hasPendingBindings use, so a concurrent
      // invalidation is not half-seen.
      mDirtyFlags = 0;
    }
  }
  /**
   * All bits set at field initialization; the constructor's invalidateAll then replaces this with
   * 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
