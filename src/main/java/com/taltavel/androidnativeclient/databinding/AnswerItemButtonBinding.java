/*
 * Gives typed access to the answer_item_button layout: it exposes its AnswerButton and an Answer
 * variable whose title the subclass shows on the button. The inflate and bind overloads that take
 * no component fetch DataBindingUtil's default component and delegate to the overloads that take
 * one, which pass the layout id to ViewDataBinding. Subclasses get the button through the
 * constructor and must implement setItem, which is also the only writer of the item field.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.inspection.Answer;
import com.taltavel.androidnativeclient.inspection.AnswerButton;

/**
 * Base for one answer button of the button grid. The button shows the answer title.
 */
public abstract class AnswerItemButtonBinding extends ViewDataBinding {

    /**
     * Assigned once from mapped slot 1 by the subclass constructor; executeBindings writes the
     * answer title onto it.
     */
    @NonNull
    public final AnswerButton answerButton;

    /**
     * Null until setItem is called. Only subclasses write it.
     */
    @Bindable
    protected Answer mItem;

    /**
     * The subclass passes 0 for localFieldCount, as it tracks no observable fields.
     */
    protected AnswerItemButtonBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , AnswerButton answerButton
    ) {
        super(bindingComponent, root, localFieldCount);

        // views
        this.answerButton = answerButton;
    }

    /**
     * The shown implementation also marks the item dirty and schedules a rebind, so the title
     * follows each call.
     */
    public abstract void setItem(@Nullable Answer item);

    /**
     * Returns the same Answer reference that setItem stored, or null if none was set.
     */
    public @Nullable Answer getItem() {
        return mItem;
    }

    // inflate
    @NonNull
    public static AnswerItemButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AnswerItemButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A null root is allowed; with attachToRoot true the inflated view is added to root.
        return ViewDataBinding.<AnswerItemButtonBinding>inflateInternal(inflater, R.layout.answer_item_button, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AnswerItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AnswerItemButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller places the root view.
        return ViewDataBinding.<AnswerItemButtonBinding>inflateInternal(inflater, R.layout.answer_item_button, null, false, bindingComponent);
    }
    /**
     * The view must come from answer_item_button. The result is cast to this type.
     */
    public static AnswerItemButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AnswerItemButtonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException when the view is bound to a different layout's
        // binding.
        return (AnswerItemButtonBinding)bind(bindingComponent, view, R.layout.answer_item_button);
    }
}
