/*
 * Holds the three views of the select_external_email_bottom_sheet layout: the emailInputText
 * DebouncableEditText and the TextViews btnAssign and btnCancel. It also provides static inflate
 * and bind entry points. A subclass finds the views and passes them to the constructor, which
 * stores each one once. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with this layout's id.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.extensions.DebouncableEditText;

/**
 * Binding for the sheet that assigns an issue to an e-mail address. It declares no variables.
 */
public abstract class SelectExternalEmailBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAssign;
    @NonNull
    public final TextView btnCancel;
    /**
     * The field type is the app's DebouncableEditText, so the layout must declare that class for
     * this view, or the subclass's cast fails.
     */
    @NonNull
    public final DebouncableEditText emailInputText;

    /**
     * All three views are stored without checks. Because the fields are final, a binding keeps the
     * same views for its whole life.
     */
    protected SelectExternalEmailBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAssign, TextView btnCancel, DebouncableEditText emailInputText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAssign = btnAssign;
        this.btnCancel = btnCancel;
        this.emailInputText = emailInputText;
    }

    @NonNull
    public static SelectExternalEmailBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true, the sheet's view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectExternalEmailBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SelectExternalEmailBottomSheetBinding>inflateInternal(inflater, R.layout.select_external_email_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static SelectExternalEmailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectExternalEmailBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is neither attached nor given parent layout parameters.
        return ViewDataBinding.<SelectExternalEmailBottomSheetBinding>inflateInternal(inflater, R.layout.select_external_email_bottom_sheet, null, false, component);
    }

    public static SelectExternalEmailBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectExternalEmailBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of this layout; the result of the lookup is cast to this type.
        return (SelectExternalEmailBottomSheetBinding)bind(component, view, R.layout.select_external_email_bottom_sheet);
    }
}
