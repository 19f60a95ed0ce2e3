/*
 * Declares the binding type for the repeatable section card in the scrolling list. It exposes the
 * card's root layout, a title text view and two buttons named addSectionButton and proceedButton,
 * plus the Item being shown. The static inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.inspection_item_repeat_section_vertical, and the bind overloads cast the binding
 * the library returns. A subclass finds the views and passes them in through the constructor, then
 * decides in setItem whether to rebind.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * Base for the repeatable section card of the scrolling list.
 */
public abstract class InspectionItemRepeatSectionVerticalBinding extends ViewDataBinding {

    /**
     * Set once from the subclass; the field is final, so listeners must be attached to this same
     * instance.
     */
    @NonNull
    public final MaterialButton addSectionButton;

    /**
     * The subclass passes the layout's root view here, so this is the card's top-level layout.
     */
    @NonNull
    public final LinearLayout inspectionCard;

    /**
     * The shown subclass writes the item's title into this view during each binding pass.
     */
    @NonNull
    public final TextView newRepeatSectionTitle;

    /**
     * Final and set once, like the other view fields.
     */
    @NonNull
    public final MaterialButton proceedButton;

    /**
     * Null until setItem is called. Only subclasses write it.
     */
    @Bindable
    protected Item mItem;

    /**
     * Views are given in alphabetical order of their field names, not in order of their position
     * in the layout.
     */
    protected InspectionItemRepeatSectionVerticalBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , MaterialButton addSectionButton
        , LinearLayout inspectionCard
        , TextView newRepeatSectionTitle
        , MaterialButton proceedButton
    ) {
        super(bindingComponent, root, localFieldCount);

        // views
        this.addSectionButton = addSectionButton;
        this.inspectionCard = inspectionCard;
        this.newRepeatSectionTitle = newRepeatSectionTitle;
        this.proceedButton = proceedButton;
    }

    /**
     * The shown subclass stores the item, marks it dirty and schedules a rebind.
     */
    public abstract void setItem(@Nullable Item item);

    public @Nullable Item getItem() {
        return mItem;
    }

    // inflate
    @NonNull
    public static InspectionItemRepeatSectionVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and calls the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectionItemRepeatSectionVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the new view is added to root or only takes its layout
        // parameters.
        return ViewDataBinding.<InspectionItemRepeatSectionVerticalBinding>inflateInternal(inflater, R.layout.inspection_item_repeat_section_vertical, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InspectionItemRepeatSectionVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectionItemRepeatSectionVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated detached, so it gets no parent layout parameters.
        return ViewDataBinding.<InspectionItemRepeatSectionVerticalBinding>inflateInternal(inflater, R.layout.inspection_item_repeat_section_vertical, null, false, bindingComponent);
    }
    /**
     * The view must come from inspection_item_repeat_section_vertical. The result is cast to this type.
     */
    public static InspectionItemRepeatSectionVerticalBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InspectionItemRepeatSectionVerticalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the view's binding is of another class.
        return (InspectionItemRepeatSectionVerticalBinding)bind(bindingComponent, view, R.layout.inspection_item_repeat_section_vertical);
    }
}
