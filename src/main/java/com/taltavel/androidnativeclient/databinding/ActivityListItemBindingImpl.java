/*
 * Pushes an activity item's user name, formatted date and styled text into three text views, and
 * shows or hides the See details label from the item's flag. A single dirty-flag long records what
 * changed. setItem and invalidateAll set bits, hasPendingBindings checks them, and executeBindings
 * copies and clears them under the lock before reading the item. With a null item every text
 * becomes null and the label is hidden, since the flag keeps its false default.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Writes the user name, date and text of the item and shows the details link only when the item asks for it.
 */
public class ActivityListItemBindingImpl extends ActivityListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id lookups, all five views are located through their layout tags: the root, the
        // three texts, and the label in slot 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of slots in the bindings array, matching the five views read back in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.seeDetailsLabel.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts from bit 0x2 only, which falls inside the 0x3 mask that executeBindings
                // checks, so the first pass binds everything.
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
        // Variable id 2 is routed to setItem; any other id is rejected with false.
        if (2 == variableId) {
            setItem((com.taltavel.androidnativeclient.action.model.ActivityInternalModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.taltavel.androidnativeclient.action.model.ActivityInternalModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUserName = null;
        java.lang.String itemFormattedDate = null;
        android.text.Spanned itemGetSpannableText = null;
        boolean itemShouldShowSeeDetails = false;
        int itemShouldShowSeeDetailsViewVISIBLEViewGONE = 0;
        // The field is read once into a local, so the whole pass works with one item even if
        // setItem runs meanwhile.
        com.taltavel.androidnativeclient.action.model.ActivityInternalModel item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.userName
                    itemUserName = item.getUserName();
                    // read item.formattedDate
                    itemFormattedDate = item.getFormattedDate();
                    // read item.getSpannableText()
                    itemGetSpannableText = item.getSpannableText();
                    // read item.shouldShowSeeDetails
                    itemShouldShowSeeDetails = item.getShouldShowSeeDetails();
                }
            // Bits 0x8 and 0x4 record which visibility branch was taken. They exist only in this
            // local copy, and the final check still uses the 0x3 mask. For an item whose flag is
            // true, the flags become 0x1 | 0x8 = 0x9 and the label gets VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShouldShowSeeDetails) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.shouldShowSeeDetails ? View.VISIBLE : View.GONE
                itemShouldShowSeeDetailsViewVISIBLEViewGONE = ((itemShouldShowSeeDetails) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemUserName);
            // TextViewBindingAdapter.setText leaves a view untouched when the new text equals the
            // current one, so repeated passes do not reset unchanged text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemFormattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemGetSpannableText);
            // GONE removes the label from layout, so the row shrinks instead of keeping an empty
            // space.
            this.seeDetailsLabel.setVisibility(itemShouldShowSeeDetailsViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.shouldShowSeeDetails ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.shouldShowSeeDetails ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
