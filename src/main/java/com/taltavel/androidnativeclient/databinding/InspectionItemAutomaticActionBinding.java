/*
 * Declares the public view fields and the item property for the automatic action card, and static
 * factories for the inspection_item_automatic_action layout. The protected constructor receives
 * four views from a subclass and keeps them in final fields, in the order disclaimer text, reason
 * text, proceed button, details button. Each inflate or bind overload without a component argument
 * forwards with DataBindingUtil's default component to a deprecated overload. That overload calls
 * the library's inflateInternal or bind with this layout's resource id and types the result as
 * this class. setItem is left to subclasses, and getItem returns whatever they stored.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.inspection.model.Item;

/**
 * Base for the automatic action card.
 */
public abstract class InspectionItemAutomaticActionBinding extends ViewDataBinding {

    /**
     * Filled from the view with id actionDisclaimerText, which the concrete subclass puts in slot
     * 2.
     */
    @NonNull
    public final TextView actionDisclaimerText;

    /**
     * Filled from the view with id becauseYouAnsweredText, in slot 1 of the concrete subclass.
     */
    @NonNull
    public final TextView becauseYouAnsweredText;

    /**
     * Filled from the view with id proceedButton, in slot 4.
     */
    @NonNull
    public final MaterialButton proceedButton;

    /**
     * Filled from the view with id seeActionDetailsButton, in slot 3.
     */
    @NonNull
    public final MaterialButton seeActionDetailsButton;

    /**
     * Null until setItem is called. Only subclasses write it.
     */
    @Bindable
    protected Item mItem;

    protected InspectionItemAutomaticActionBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , TextView actionDisclaimerText
        , TextView becauseYouAnsweredText
        , MaterialButton proceedButton
        , MaterialButton seeActionDetailsButton
    ) {
        // localFieldCount tells the library how many observable objects to track; the concrete
        // subclass passes 0.
        super(bindingComponent, root, localFieldCount);

        // views
        this.actionDisclaimerText = actionDisclaimerText;
        this.becauseYouAnsweredText = becauseYouAnsweredText;
        this.proceedButton = proceedButton;
        this.seeActionDetailsButton = seeActionDetailsButton;
    }

    /**
     * The concrete subclass only stores the value; no view changes.
     */
    public abstract void setItem(@Nullable Item item);

    /**
     * Returns null until setItem has run.
     */
    public @Nullable Item getItem() {
        return mItem;
    }

    // inflate
    @NonNull
    public static InspectionItemAutomaticActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout params and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectionItemAutomaticActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates by layout id and returns the binding tied to the new root, cast to this type.
        return ViewDataBinding.<InspectionItemAutomaticActionBinding>inflateInternal(inflater, R.layout.inspection_item_automatic_action, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InspectionItemAutomaticActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectionItemAutomaticActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and no attach, so the root gets no layout params from a container.
        return ViewDataBinding.<InspectionItemAutomaticActionBinding>inflateInternal(inflater, R.layout.inspection_item_automatic_action, null, false, bindingComponent);
    }
    /**
     * The view must come from inspection_item_automatic_action. The result is cast to this type.
     */
    public static InspectionItemAutomaticActionBinding bind(@NonNull View view) {
        // Equivalent to the two-argument overload called with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InspectionItemAutomaticActionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (InspectionItemAutomaticActionBinding)bind(bindingComponent, view, R.layout.inspection_item_automatic_action);
    }
}
