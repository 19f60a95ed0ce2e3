/*
 * Concrete binding for report_header_item that copies a HeaderModel's title and description into
 * two TextViews. setModel and invalidateAll each set a bit in the dirty flags and request a
 * rebind; executeBindings then takes and clears the flags under the lock, reads the model only if
 * either bit is set, and writes both texts. A null model yields null strings, which clears both
 * texts. Slots 1 and 2 of the bindings array hold the title view and description view, which have
 * no entry in the id table.
 */
package com.taltavel.androidnativeclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.report.adapteritems.HeaderModel;

public class ReportHeaderItemBindingImpl extends ReportHeaderItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids start at slot 3 because slot 0 is the root and slots 1 and 2 are the two text views
    // bound to the model, which mapBindings finds by their binding tags instead.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logo, 3);
    sViewsWithIds.put(R.id.resultsTable, 4);
    sViewsWithIds.put(R.id.totalResultsCollumn, 5);
    sViewsWithIds.put(R.id.txtTotalResult, 6);
    sViewsWithIds.put(R.id.statusBadge, 7);
    sViewsWithIds.put(R.id.negativeResponsesCollumn, 8);
    sViewsWithIds.put(R.id.txtNegativeResponses, 9);
    sViewsWithIds.put(R.id.raisedIssuesCollumn, 10);
    sViewsWithIds.put(R.id.txtRaisedIssues, 11);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  public ReportHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots: the root, the two model-bound text views, and the nine id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ReportHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[10]
        , (TableLayout) bindings[4]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[11]
        , (TextView) bindings[6]
        );
    // Clears the binding tags on the description, root and title views once they are resolved;
    // setRootTag then records this binding on the root.
    this.description.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the 0x2 bit, which is inside the 0x3 mask executeBindings tests, so a full
        // invalidation rewrites both texts.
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
    // 4 is the id of the model variable here; it is also the id sent by notifyPropertyChanged in
    // setModel.
    if (4 == variableId) {
      setModel((HeaderModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable HeaderModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Marks the model bit 0x1; for example, after setModel(m) on a clean binding the flags are
      // 0x1, and 0x1 & 0x3 is nonzero, so the next executeBindings reads m.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the model property changed, then schedules
    // executeBindings through requestRebind.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field change events are never handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying then zeroing under the lock means a setModel that arrives during binding sets a
      // fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so both getters use the same model even if setModel runs meanwhile.
    HeaderModel model = mModel;
    String modelDescription = null;
    String modelTitle = null;

    // 0x3 covers the model bit 0x1 and the invalidation bit 0x2; with neither set the model is not
    // read.
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null model both strings stay null.
        if (model != null) {
          // read model.description
          modelDescription = model.getDescription();
          // read model.title
          modelTitle = model.getTitle();
        }
    }
    // Same mask as above, so the texts are written exactly when the model was read or left null by
    // it.
    if ((dirtyFlags & 0x3L) != 0) {
      // Writes description from the model into the description view and title into the slot 1
      // view; a null value clears the text.
      TextViewBindingAdapter.setText(this.description, modelDescription);
      TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
    }
  }
  /**
   * All bits set at field initialization; the constructor's invalidateAll replaces it with 0x2,
   * which still falls within the 0x3 mask.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
