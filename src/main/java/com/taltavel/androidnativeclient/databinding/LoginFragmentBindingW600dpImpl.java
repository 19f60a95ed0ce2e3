/*
 * Connects a login layout to an AuthenticationViewModel through Android data binding, filling the
 * public view fields of LoginFragmentBinding from one array of found views. The constructor maps
 * views into that array, clears their binding tags, creates one click callback and calls
 * invalidateAll, so the first executeBindings pass applies every binding. setViewModel marks bit
 * 0x1 dirty and schedules a rebind. executeBindings then swaps the accounts list adapter, and it
 * sets the button's listener only after a full invalidation (bit 0x2). A click on that button
 * reaches _internalCallbackOnClick, which passes the typed email and password to viewModel.login.
 */
package com.taltavel.androidnativeclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.R;

public class LoginFragmentBindingW600dpImpl extends LoginFragmentBinding implements com.taltavel.androidnativeclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots in the bindings array. Slots 0 to 2 (root, button, accounts list) are
     * not listed here because those views are found through their binding tags.
     */
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(com.lumiformapp.android.R.id.loginFieldsLayout, 4);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.emailTextField, 5);
        sViewsWithIds.put(com.lumiformapp.android.R.id.editTextEmail, 6);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.passwordTextField, 7);
        sViewsWithIds.put(com.lumiformapp.android.R.id.editTextPassword, 8);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.repeatPasswordTextField, 9);
        sViewsWithIds.put(com.taltavel.androidnativeclient.R.id.editTextPasswordRepeat, 10);
        sViewsWithIds.put(com.lumiformapp.android.R.id.accountsLayout, 11);
        sViewsWithIds.put(com.lumiformapp.android.R.id.addAccountButton, 12);
    }
    /**
     * The button in slot 1 has no public field; this binding keeps it only to attach mCallback2.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    /**
     * Created once in the constructor and reused on every bind; its source id 1 comes back as
     * sourceId in _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public LoginFragmentBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array, covering slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the tags that mapBindings used to locate these views.
        this.accountsRecyclerView.setTag(null);
        this.content.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.taltavel.androidnativeclient.generated.callback.OnClickListener(this, 1);
        // Leaves the dirty flags at 0x2, so the first pass sets both the adapter and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x2 alone already passes both the 0x3 and the 0x2
                // checks in executeBindings, so any bit it overwrites would be redundant.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including one left by setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (5 == variableId) {
            setViewModel((com.taltavel.androidnativeclient.login.AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.taltavel.androidnativeclient.login.AuthenticationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from an earlier invalidateAll, so the listener step is not
            // dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock. A setViewModel arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltavel.androidnativeclient.login.UserAdapter viewModelUserAdapter = null;
        com.taltavel.androidnativeclient.login.AuthenticationViewModel viewModel = mViewModel;

        // 0x3 covers a new view model (0x1) or a full invalidation (0x2). After only setViewModel
        // the flags are 0x1, so the adapter is refreshed and the listener step below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the adapter stays null, and the RecyclerView is given a
                // null adapter.
                if (viewModel != null) {
                    // read viewModel.userAdapter
                    viewModelUserAdapter = viewModel.getUserAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.accountsRecyclerView.setAdapter(viewModelUserAdapter);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
        }
    }

    /**
     * sourceId is not checked because mCallback2, created with id 1, is the only callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.taltavel.androidnativeclient.login.AuthenticationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Login runs only when the view model, both edit fields and their text are non-null. Empty
        // text is still sent, as an empty string.
        if (viewModelJavaLangObjectNull && editTextEmail != null && editTextEmail.getText() != null
                && editTextPassword != null && editTextPassword.getText() != null) {

            viewModel.login(editTextEmail.getText().toString(), editTextPassword.getText().toString());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
