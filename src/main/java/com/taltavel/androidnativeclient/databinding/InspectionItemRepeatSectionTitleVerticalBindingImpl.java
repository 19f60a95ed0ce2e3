/*
 * Shows an Item's title in the text row of a repeat section and exposes the deleteSection icon.
 * setItem stores the item, sets dirty bit 0x1, sends a change notice for the item property and
 * asks for a rebind; invalidateAll sets bit 0x2 instead. executeBindings later takes and clears
 * the flags under the lock, then copies the item's title into the text view when either bit was
 * set. Both paths therefore reach the same single text update.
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
import com.taltavel.androidnativeclient.inspection.model.Item;

/**
 * Binds layout/inspection_item_repeat_section_title_vertical. Slot 0 is the root.
 */
public class InspectionItemRepeatSectionTitleVerticalBindingImpl extends InspectionItemRepeatSectionTitleVerticalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The delete icon, found by its id, goes into slot 2; slots 0 and 1 hold the root and the
        // title text.
        sViewsWithIds.put(R.id.deleteSection, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public InspectionItemRepeatSectionTitleVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, title text and delete icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InspectionItemRepeatSectionTitleVerticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the delete icon, from slot 2, is handed to the base class; the root and text stay
        // private here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Both bound views lose their plain tag once the array is built.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass writes the title even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all earlier bits, for example the all-ones start value, with 0x2
                // alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit from setItem or invalidateAll is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 2 is the item variable
        if (2 == variableId) {
            setItem((Item) variable);
        }
        else {
            // Only id 2 is known; for any other id the method returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Item item) {
        // The field is written before the bit is set, so the next pass reads this item.
        this.mItem = item;
        synchronized(this) {
            // OR keeps a pending full rebind; for example, 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // 2 is the id of the item variable, the one setVariable accepts.
        notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it now, so several quick setItem calls end
        // in a pass that uses the last item.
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
            // Copying and clearing under the lock means a setItem during the pass sets its bit
            // again and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        // Read once into a local so the whole pass works with a single item.
        Item item = mItem;

        // 0x1 is an item change, 0x2 a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, itemTitle stays null and the text view is set to null, which
                // shows no text.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after only setItem the flags are 0x1; 0x1 & 0x3 is 1, so the text is
            // rewritten.
            TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
