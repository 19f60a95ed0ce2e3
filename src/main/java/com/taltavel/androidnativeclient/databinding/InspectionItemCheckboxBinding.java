/*
 * Abstract binding type for the checkbox item layout. It holds the layout's checkbox and the bound
 * Item, and offers static factories that either inflate inspection_item_checkbox or attach to a
 * view already inflated from it. Each convenience factory passes DataBindingUtil's default
 * component to its deprecated twin, which calls into ViewDataBinding with the layout resource id.
 * Subclasses supply setItem, and getItem returns the field that setItem writes.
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

public abstract class InspectionItemCheckboxBinding extends ViewDataBinding {

    // UI Widgets
    @NonNull
    public final CheckBox checkbox;

    /**
     * Marked bindable so that generated code may treat it as a layout variable. Subclasses write
     * it and getItem reads it; it stays null until set.
     */
    @Bindable
    protected Item mItem;

    /**
     * The checkbox is resolved by the subclass from the mapped view array and stored as given.
     * localFieldCount tells the parent how many observable fields it must track.
     */
    protected InspectionItemCheckboxBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , CheckBox checkbox
    ) {
        super(bindingComponent, root, localFieldCount);

        // views
        this.checkbox = checkbox;
    }



    /**
     * Each concrete subclass decides whether storing the item also triggers a rebind.
     */
    public abstract void setItem(@Nullable Item item);


    /**
     * Returns whatever setItem last stored, or null if nothing was set yet.
     */
    public @Nullable Item getItem() {
        return mItem;
    }


    // inflate
    @NonNull
    public static InspectionItemCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectionItemCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the checkbox layout into root, attaching only if attachToRoot is true, and
        // returns the binding made for it.
        return ViewDataBinding.<InspectionItemCheckboxBinding>inflateInternal(inflater, R.layout.inspection_item_checkbox, root, attachToRoot, bindingComponent);
    }
    /**
     * This overload inflates without a parent, so layout parameters from a container are not
     * applied.
     */
    @NonNull
    public static InspectionItemCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectionItemCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned view is detached and the
        // caller must add it.
        return ViewDataBinding.<InspectionItemCheckboxBinding>inflateInternal(inflater, R.layout.inspection_item_checkbox, null, false, bindingComponent);
    }
    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static InspectionItemCheckboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InspectionItemCheckboxBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks the view up against the checkbox layout id and casts the result to this type.
        return (InspectionItemCheckboxBinding)bind(bindingComponent, view, R.layout.inspection_item_checkbox);
    }
}
