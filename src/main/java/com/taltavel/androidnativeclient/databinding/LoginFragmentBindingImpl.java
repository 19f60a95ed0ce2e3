/*
 * Fills the login binding's view fields, sets the account list's adapter from the view model and
 * sends clicks on one button to the view model's login method. A long of dirty bits records what
 * has changed: setViewModel and invalidateAll set bits and request a rebind. executeBindings then
 * clears the bits under the instance lock and applies them to the views. Bit 0x1 stands for a new
 * view model and bit 0x2 for a full rebind.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.work.R;

public class LoginFragmentBindingImpl extends LoginFragmentBinding implements com.taltavel.androidnativeclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array that mapBindings fills. Slots 0 to 2 hold
        // the root FrameLayout, the RecyclerView and the button, which mapBindings finds through
        // their binding tags rather than through this map.
        sViewsWithIds = new android.util.SparseIntArray();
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
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    /**
     * Click listener for mboundView1, created once in the constructor and installed by the first
     * executeBindings.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public LoginFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.accountsRecyclerView.setTag(null);
        this.content.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.taltavel.androidnativeclient.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any bits with 0x2, the full-rebind bit, which
                // executeBindings treats as covering both the adapter and the click listener.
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
        // Only variable ID 5 is accepted, the same ID setViewModel passes to
        // notifyPropertyChanged; any other ID leaves the binding untouched and returns false.
        if (5 == variableId) {
            setViewModel((com.taltavel.androidnativeclient.login.AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.taltavel.androidnativeclient.login.AuthenticationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1 so that a pending full rebind is kept. For example, after the first pass
            // the flags are 0; a new model makes them 0x1, so the next pass resets the adapter but
            // leaves the click listener as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving during the pass
            // sets fresh bits and is applied by the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltavel.androidnativeclient.login.UserAdapter viewModelUserAdapter = null;
        com.taltavel.androidnativeclient.login.AuthenticationViewModel viewModel = mViewModel;

        // Mask 0x3 matches either the model bit or the full-rebind bit. A null view model leaves
        // the adapter variable null, which removes the list's adapter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userAdapter
                    viewModelUserAdapter = viewModel.getUserAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.accountsRecyclerView.setAdapter(viewModelUserAdapter);
        }
        // Only the full-rebind bit installs the listener, because the listener does not depend on
        // the view model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.taltavel.androidnativeclient.login.AuthenticationViewModel viewModel = mViewModel;



        // The click handler reads mViewModel once into a local and does nothing when it is null;
        // sourceId is not consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {






            // login is called only when both edit fields exist and both return non-null text.
            // Their contents are passed as strings, so an empty field arrives as an empty string.
            if (((editTextEmail) != null)) {
                (editTextEmail).getText();
                if (((editTextEmail).getText()) != null) {
                    ((editTextEmail).getText()).toString();
                    if (((editTextPassword) != null)) {
                        (editTextPassword).getText();
                        if (((editTextPassword).getText()) != null) {
                            ((editTextPassword).getText()).toString();
                            viewModel.login(((editTextEmail).getText()).toString(), ((editTextPassword).getText()).toString());
                        }
                    }
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
