/*
 * Abstract binding type for the vertical checkbox item layout. It exposes the layout's checkbox
 * and holds the Item bound to it. The static factories either inflate
 * inspection_item_checkbox_vertical or bind a view already made from it. Overloads without a
 * binding component fill in DataBindingUtil's default and call the deprecated forms, which hand
 * the layout id to ViewDataBinding. setItem is left to subclasses, and getItem returns the stored
 * field.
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
import com.taltavel.androidnativeclient.inspection.model.Item;

public abstract class InspectionItemCheckboxVerticalBinding extends ViewDataBinding {

    // UI Widgets
    @NonNull
    public final CheckBox checkbox;

    /**
     * Bindable field backing getItem and setItem. It is null until a subclass stores an item.
     */
    @Bindable
    protected Item mItem;

    /**
     * Receives the checkbox already resolved by a subclass and keeps it in the public final field,
     * so callers can reach it directly.
     */
    protected InspectionItemCheckboxVerticalBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , CheckBox checkbox
    ) {
        super(bindingComponent, root, localFieldCount);

        // views
        this.checkbox = checkbox;
    }



    /**
     * Subclasses choose whether storing the item schedules a rebind.
     */
    public abstract void setItem(@Nullable Item item);


    /**
     * Returns the last item stored by setItem, or null before any call.
     */
    public @Nullable Item getItem() {
        return mItem;
    }


    // inflate
    @NonNull
    public static InspectionItemCheckboxVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and calls the deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectionItemCheckboxVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the vertical checkbox layout into root, attaches it only when attachToRoot is
        // true, and returns the created binding.
        return ViewDataBinding.<InspectionItemCheckboxVerticalBinding>inflateInternal(inflater, R.layout.inspection_item_checkbox_vertical, root, attachToRoot, bindingComponent);
    }
    /**
     * Variant for callers with no parent container at hand.
     */
    @NonNull
    public static InspectionItemCheckboxVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectionItemCheckboxVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the resulting
        // root to a container itself.
        return ViewDataBinding.<InspectionItemCheckboxVerticalBinding>inflateInternal(inflater, R.layout.inspection_item_checkbox_vertical, null, false, bindingComponent);
    }
    /**
     * Binds an existing view instead of inflating; the view must come from this layout.
     */
    public static InspectionItemCheckboxVerticalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InspectionItemCheckboxVerticalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding for the view against the vertical checkbox layout id and casts it
        // to this type. A view from another layout would not match this id.
        return (InspectionItemCheckboxVerticalBinding)bind(bindingComponent, view, R.layout.inspection_item_checkbox_vertical);
    }
}
