/*
 * Binds a UserEntity to an account list row. Setting the item marks it dirty and requests a
 * rebind, and executeBindings later copies the user's email and name into two TextViews. State
 * lives in mDirtyFlags: bit 0x1 means the item changed and bit 0x2 means a full invalidate, and
 * either bit triggers the text update. Views are located once in the constructor through
 * mapBindings and handed to the parent class's fields.
 */
package com.taltavel.androidnativeclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltavel.androidnativeclient.R;

public class AccountListItemBindingImpl extends AccountListItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 3 to 5 of the bindings array. Slots 0 to 2 (root, name, email)
        // are not listed here; they are found by their layout tags, which the constructor then
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(com.lumiformapp.android.R.id.accountCardMainLayout, 4);
        sViewsWithIds.put(com.lumiformapp.android.R.id.removeAccount, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public AccountListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // Six is the size of the bindings array, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private AccountListItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // The casts pick fields by slot: name is slot 1 and email is slot 2, so swapping these
        // indexes would put the texts in the wrong views.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        );
        this.email.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Queues the first binding pass so the texts are set even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them; the 0x2 bit alone already passes the
            // 0x3 test in executeBindings.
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
        // Variable id 2 is the item; any other id is rejected with false, so the caller knows it
        // was not applied.
        if (2 == variableId) {
            setItem((com.taltavel.androidnativeclient.user.model.UserEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.taltavel.androidnativeclient.user.model.UserEntity Item) {
        this.mItem = Item;
        synchronized (this) {
            // Sets the dirty bit under the lock before requesting a rebind, so the pending pass is
            // certain to see the change.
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
        // Flags are read and cleared together under the lock. A setItem that arrives during
        // binding sets the bit again and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidDatabindingLayoutsAccountListitemFunctionsGetEmailItem = null;
        java.lang.String androidDatabindingLayoutsAccountListitemFunctionsGetNameItem = null;
        com.taltavel.androidnativeclient.user.model.UserEntity item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves both strings null, so both TextViews are cleared.
            if (item != null) {
                // read item.getEmail()
                androidDatabindingLayoutsAccountListitemFunctionsGetEmailItem = item.getEmail();
                // read item.getName()
                androidDatabindingLayoutsAccountListitemFunctionsGetNameItem = item.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, androidDatabindingLayoutsAccountListitemFunctionsGetEmailItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, androidDatabindingLayoutsAccountListitemFunctionsGetNameItem);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
