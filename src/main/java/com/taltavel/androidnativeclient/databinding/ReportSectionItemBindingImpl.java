/*
 * Binds a report section row to a SectionModel. The constructor maps the root, title and
 * percentage views through binding tags, maps the icon and divider by id, and then invalidates.
 * setModel stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings then takes
 * and clears the flags, reads the title and percentage from the model, and writes them to the two
 * TextViews.
 */
package com.taltavel.androidnativeclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.report.adapteritems.SectionModel;

public class ReportSectionItemBindingImpl extends ReportSectionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Kept private because it is written only by executeBindings; it fills slot 1, which has no
     * entry in sViewsWithIds.
     */
    @NonNull
    private final TextView titleView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views with no expression are found by id: upperDivider goes to slot 3 and icon to
        // slot 4. Slots 1 and 2, the title and percentage, are found another way.
        sViewsWithIds.put(R.id.upperDivider, 3);
        sViewsWithIds.put(R.id.icon, 4);
    }

    private long mDirtyFlags = -1;

    public ReportSectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One root and four children need five slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ReportSectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 4, 2 and 3 as icon, percentage and upperDivider.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (View) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        // Clears the tags on the root, title and percentage views once they are mapped; setRootTag
        // then records this binding on the root.
        this.percentage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Per the flag mapping below, 0x2 is the whole-binding flag. Setting it makes the 0x3
            // check in executeBindings pass, so both texts refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the generated id of the "model" variable
        if (4 == variableId) {
            setModel((SectionModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a setModel that arrives
            // during this pass sets a fresh bit and gets another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelPercentage = null;
        String modelTitle = null;
        // The model is read once into a local, so both texts come from the same object even if
        // setModel runs meanwhile.
        SectionModel model = mModel;

        // Mask 0x3 covers the model bit and the full bit. For example, after setModel only 0x1 is
        // set, 0x1 & 0x3 = 1, and the texts refresh; after a bind with flags 0, nothing runs.
        if ((dirtyFlags & 0x3L) != 0) {


            // When the model is null, both strings stay null and are passed as null to setText.
            if (model != null) {
                // read model.percentage
                modelPercentage = model.getPercentage();
                // read model.title
                modelTitle = model.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are set together, so the title and percentage always show the same model.
            TextViewBindingAdapter.setText(this.titleView, modelTitle);
            TextViewBindingAdapter.setText(this.percentage, modelPercentage);
        }
    }

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setModel(@Nullable SectionModel model) {
        // The model is stored before flag 0x1 is set under the lock. Listeners are then notified
        // and a rebind is requested, which later runs executeBindings with that flag.
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
