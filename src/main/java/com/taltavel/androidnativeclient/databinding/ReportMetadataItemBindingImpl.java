/*
 * Fills the report metadata row from a MetadataModel, putting the site, preparedBy and conductedAt
 * strings into three tagged TextViews held as mboundView1 to mboundView3. setModel or setVariable
 * marks bit 0x1 and asks for a rebind, while invalidateAll marks bit 0x2. executeBindings takes
 * and clears both bits under the instance lock, then reads the model and writes the texts. Ten
 * further views with ids are only located, never written, and no observable fields are watched.
 */
package com.taltavel.androidnativeclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;

public class ReportMetadataItemBindingImpl extends ReportMetadataItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are taken by views found through binding tags rather than ids. The id-only
        // views therefore start at slot 4, and the array passed to mapBindings has 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.resultLayout, 4);
        sViewsWithIds.put(R.id.resultLabel, 5);
        sViewsWithIds.put(R.id.resultValue, 6);
        sViewsWithIds.put(R.id.rangeMessageBadge, 7);
        sViewsWithIds.put(R.id.resultDivider, 8);
        sViewsWithIds.put(R.id.siteLayout, 9);
        sViewsWithIds.put(R.id.siteLabel, 10);
        sViewsWithIds.put(R.id.siteDivider, 11);
        sViewsWithIds.put(R.id.preparedByLabel, 12);
        sViewsWithIds.put(R.id.conductedAtLabel, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ReportMetadataItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow sViewsWithIds. For example, conductedAtLabel was put at 13 and preparedByLabel
     * at 12, and they are the first two view arguments.
     */
    private ReportMetadataItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find each bound view, now that the view has been
        // located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with bit 0x2. The first executeBindings then sees
        // 0x2 & 0x3 = 2 and fills all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id is not recognised, and returning false tells the caller the value
        // was not taken.
        if (4 == variableId) {
            setModel((com.taltavel.androidnativeclient.report.adapteritems.MetadataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.taltavel.androidnativeclient.report.adapteritems.MetadataModel Model) {
        // Stores the model before setting bit 0x1 under the lock. A rebind that clears the bits
        // after this point therefore still reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that the model changed, then schedules a rebind
        // instead of writing the views at once.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step, so a setModel arriving during the view
        // writes sets a fresh bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSite = null;
        com.taltavel.androidnativeclient.report.adapteritems.MetadataModel model = mModel;
        java.lang.String modelPreparedBy = null;
        java.lang.String modelConductedAt = null;

        // Mask 0x3 covers the model bit and the invalidate bit, so either a new model or
        // invalidateAll rereads all three strings.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three strings stay null, and null is passed to setText for
                // all three views below.
                if (model != null) {
                    // read model.site
                    modelSite = model.getSite();
                    // read model.preparedBy
                    modelPreparedBy = model.getPreparedBy();
                    // read model.conductedAt
                    modelConductedAt = model.getConductedAt();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelSite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelPreparedBy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelConductedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
