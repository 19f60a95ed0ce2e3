/*
 * Binds inspection_item_repeat_section_title and mirrors the item's title into a private text view
 * that is found by slot rather than by id. setItem sets bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings snapshots and clears both bits under the lock and
 * rewrites the text whenever either is present. The delete icon and the card are located once and
 * then left to callers.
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

import com.lumiformapp.android.R;
import com.taltavel.androidnativeclient.inspection.model.Item;

public class InspectionItemRepeatSectionTitleBindingImpl extends InspectionItemRepeatSectionTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon is looked up by id, into slot 2. Slot 0 holds the card and slot 1 the
        // title text, so three entries are mapped.
        sViewsWithIds.put(R.id.deleteSection, 2);
    }
    // views
    @NonNull
    private final TextView mboundView1;

    public InspectionItemRepeatSectionTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InspectionItemRepeatSectionTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        this.inspectionCard.setTag(null);
        // Kept private because only executeBindings writes to it.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first pass, so the title view is written even if
        // setItem is never called.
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
        // 2 is the variable id of "item"
        if (2 == variableId) {
            setItem((Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Item item) {
        this.mItem = item;
        synchronized(this) {
            // ORs in 0x1 rather than assigning it, so a pending 0x2 from invalidateAll is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock as the read means a concurrent setItem cannot have its
            // bit wiped without being seen.
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        Item item = mItem;

        // Example: setItem right after construction leaves 0x3, and a later setItem alone leaves
        // 0x1. Both give a non-zero result when masked with 0x3, so the title is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs even when the item is null and passes null, so the view does not keep a stale
            // title.
            TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
