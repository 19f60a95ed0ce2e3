/*
 * Concrete binding for the delete confirmation sheet. The constructor maps four views, passes the
 * buttons and the message to the base class, keeps the root LinearLayout itself, and schedules a
 * first bind. None of the mapped views carries a binding expression, so executeBindings only
 * clears the dirty flags, and setViewModel only stores the view model for getViewModel without
 * requesting a rebind.
 */
package com.taltavel.androidnativeclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.R;
import com.taltavel.androidnativeclient.home.bottomsheets.DeleteConfirmationViewModel;

public class DeleteConfirmationBottomSheetFragmentBindingImpl extends DeleteConfirmationBottomSheetFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The message and both buttons are found by id and placed at slots 1 to 3. Slot 0 is the root,
    // which is why mapBindings is sized 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.message, 1);
    sViewsWithIds.put(com.lumiformapp.android.R.id.confirmDeletionButton, 2);
    sViewsWithIds.put(com.lumiformapp.android.R.id.cancelButton, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits are set at construction, so hasPendingBindings reports true until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public DeleteConfirmationBottomSheetFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DeleteConfirmationBottomSheetFragmentBindingImpl(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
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
    // Only variable id 5 is handled; any other id returns false and changes nothing.
    if (5 == variableId) {
      setViewModel((com.taltavel.androidnativeclient.home.bottomsheets.DeleteConfirmationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DeleteConfirmationViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags under the same lock as invalidateAll keeps hasPendingBindings consistent
    // across threads.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
