/*
 * Declares the typed binding for the person selection bottom sheet: a search field, an options
 * list, a text view, a button row and two buttons, along with a bindable ActionFormViewModel. The
 * implementation class fills the view fields through the protected constructor and supplies
 * setViewModel. The static inflate and bind methods all lead to the layout
 * action_select_person_bottom_sheet_fragment, with the default binding component when none is
 * passed. Callers set the view model after inflating, and the implementation reads the list
 * adapter from it.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.action.ActionFormViewModel;
import com.taltavel.androidnativeclient.extensions.DebouncableEditText;

public abstract class ActionSelectPersonBottomSheetFragmentBinding extends ViewDataBinding {
    /**
     * Holds the view model last given to setViewModel; it is null until one is set.
     */
    @Bindable
    protected ActionFormViewModel mViewModel;
    @NonNull
    public final TextView assignActionText;
    @NonNull
    public final RelativeLayout buttons;
    @NonNull
    public final RecyclerView optionsRecyclerView;
    @NonNull
    public final DebouncableEditText searchInputText;
    @NonNull
    public final MaterialButton txtClear;
    @NonNull
    public final MaterialButton txtDone;

    /**
     * The view arguments arrive already cast from the mapped bindings array, and each one is
     * stored in a public final field that callers use directly.
     */
    protected ActionSelectPersonBottomSheetFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView assignActionText, RelativeLayout buttons,
            RecyclerView optionsRecyclerView, DebouncableEditText searchInputText,
            MaterialButton txtClear, MaterialButton txtDone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assignActionText = assignActionText;
        this.buttons = buttons;
        this.optionsRecyclerView = optionsRecyclerView;
        this.searchInputText = searchInputText;
        this.txtClear = txtClear;
        this.txtDone = txtDone;
    }
    /**
     * Implementations store the view model, mark it dirty and schedule a rebind so that the list
     * adapter is read from it.
     */
    public abstract void setViewModel(@Nullable ActionFormViewModel viewModel);
    @Nullable
    public ActionFormViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default binding component and attaches to root only when attachToRoot is true.
     */
    @NonNull
    public static ActionSelectPersonBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActionSelectPersonBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class inflateInternal creates; the cast relies on
        // this layout.
        return ViewDataBinding.<ActionSelectPersonBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.action_select_person_bottom_sheet_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ActionSelectPersonBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActionSelectPersonBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false, so the caller has to add the returned root view to a
        // container itself.
        return ViewDataBinding.<ActionSelectPersonBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.action_select_person_bottom_sheet_fragment, null, false, component);
    }
    /**
     * Binds an already inflated view from this same layout, using the default binding component.
     */
    public static ActionSelectPersonBottomSheetFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActionSelectPersonBottomSheetFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view was inflated from the person selection layout.
        return (ActionSelectPersonBottomSheetFragmentBinding)bind(component, view, R.layout.action_select_person_bottom_sheet_fragment);
    }
}
