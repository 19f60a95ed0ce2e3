/*
 * Binds inspection_item_repeat_section and keeps its title text in step with the item. setItem
 * marks bit 0x1 and invalidateAll sets bit 0x2. executeBindings, run after a rebind request, takes
 * both bits under the lock, clears them, and writes the item's title into the text view when
 * either bit was set. The buttons and card are located once in the constructor and are never
 * written by binding.
 */
package com.taltavel.androidnativeclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.lumiformapp.android.R;
import com.taltavel.androidnativeclient.inspection.model.Item;

public class InspectionItemRepeatSectionBindingImpl extends InspectionItemRepeatSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 follow the card in slot 0 and the title text in slot 1, which is why
        // mapBindings is asked for four entries.
        sViewsWithIds.put(R.id.addSectionButton, 2);
        sViewsWithIds.put(R.id.proceedButton, 3);
    }

    public InspectionItemRepeatSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InspectionItemRepeatSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (MaterialButton) bindings[3]
            );
        // Clears the tags that the tree walk used to find the card and the title text.
        this.inspectionCard.setTag(null);
        this.newRepeatSectionTitle.setTag(null);
        setRootTag(root);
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
            // Bit 0x1 records that the item changed and sits alongside any pending 0x2, so a
            // single pass covers both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the item property before the rebind is scheduled.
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
            // Snapshots and clears under the lock, so a setItem that arrives during this pass sets
            // a fresh bit and earns another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        Item item = mItem;

        // Example: after construction the flags are 0x2, and a setItem makes them 0x3. Either way
        // the value masked with 0x3 is non-zero, so the title is read.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves itemTitle null, and null is still passed to the adapter
                // below, so the old title does not linger.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.newRepeatSectionTitle, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
