/*
 * Gives typed access to the multiple-choice option layout: it exposes its CheckBox and a
 * ResponseDropdownItem variable. The inflate and bind overloads that take no component fetch
 * DataBindingUtil's default component and forward to the overloads that take one, which pass
 * answer_option_multiple_selection_list_item to ViewDataBinding. Subclasses receive the CheckBox
 * through the constructor and implement setItem. In the shown subclass setItem only stores the
 * item, so any code that wants the CheckBox to reflect the item has to set the view itself.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.inspection.model.ResponseDropdownItem;

/**
 * Base for one multiple-choice option of the dropdown sheet.
 */
public abstract class AnswerOptionMultipleSelectionListItemBinding extends ViewDataBinding {

    /**
     * Set once by the subclass from mapped slot 1, the view with id checkBox; no binding
     * expression writes to it.
     */
    @NonNull
    public final CheckBox checkBox;

    /**
     * Null until setItem is called. Only subclasses write it.
     */
    @Bindable
    protected ResponseDropdownItem mItem;

    /**
     * The subclass passes 0 for localFieldCount because it observes no fields.
     */
    protected AnswerOptionMultipleSelectionListItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , CheckBox checkBox
    ) {
        super(bindingComponent, root, localFieldCount);

        // views
        this.checkBox = checkBox;
    }

    /**
     * The shown implementation stores the item without scheduling a rebind.
     */
    public abstract void setItem(@Nullable ResponseDropdownItem item);

    /**
     * Returns the stored reference, or null before any setItem and after setItem(null).
     */
    public @Nullable ResponseDropdownItem getItem() {
        return mItem;
    }

    // inflate
    @NonNull
    public static AnswerOptionMultipleSelectionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AnswerOptionMultipleSelectionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root; a null root gives no parent layout
        // params.
        return ViewDataBinding.<AnswerOptionMultipleSelectionListItemBinding>inflateInternal(inflater, R.layout.answer_option_multiple_selection_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AnswerOptionMultipleSelectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AnswerOptionMultipleSelectionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses no parent and does not attach, leaving the caller to add the root view.
        return ViewDataBinding.<AnswerOptionMultipleSelectionListItemBinding>inflateInternal(inflater, R.layout.answer_option_multiple_selection_list_item, null, false, bindingComponent);
    }
    /**
     * The view must come from answer_option_multiple_selection_list_item. The result is cast to this type.
     */
    public static AnswerOptionMultipleSelectionListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AnswerOptionMultipleSelectionListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the view is bound to another layout's binding class.
        return (AnswerOptionMultipleSelectionListItemBinding)bind(bindingComponent, view, R.layout.answer_option_multiple_selection_list_item);
    }
}
