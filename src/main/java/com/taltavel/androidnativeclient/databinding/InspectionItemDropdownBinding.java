/*
 * Abstract binding type for the dropdown item layout. It holds the button that opens the options
 * and the Item bound to the layout. Static factories either inflate inspection_item_dropdown or
 * bind a view already inflated from it. The short overloads add DataBindingUtil's default
 * component and forward to deprecated overloads that pass the layout id to ViewDataBinding.
 * Subclasses implement setItem, and getItem reads the field setItem stores.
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

import com.google.android.material.button.MaterialButton;
import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.inspection.model.Item;

public abstract class InspectionItemDropdownBinding extends ViewDataBinding {

    // UI Widgets
    @NonNull
    public final MaterialButton showOptionsButton;

    /**
     * Bindable backing field for the item. It is null until a subclass's setItem writes it.
     */
    @Bindable
    protected Item mItem;

    /**
     * Stores the button resolved by a subclass in the public final field, where callers can attach
     * listeners without a lookup.
     */
    protected InspectionItemDropdownBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , MaterialButton showOptionsButton
    ) {
        super(bindingComponent, root, localFieldCount);

        // views
        this.showOptionsButton = showOptionsButton;
    }



    /**
     * Left abstract so each subclass decides whether storing the item schedules a rebind.
     */
    public abstract void setItem(@Nullable Item item);


    /**
     * Returns the last stored item, or null if setItem was never called.
     */
    public @Nullable Item getItem() {
        return mItem;
    }


    // inflate
    @NonNull
    public static InspectionItemDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectionItemDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the dropdown layout into root, attaching it only when attachToRoot is true, and
        // returns the resulting binding.
        return ViewDataBinding.<InspectionItemDropdownBinding>inflateInternal(inflater, R.layout.inspection_item_dropdown, root, attachToRoot, bindingComponent);
    }
    /**
     * Overload for callers without a parent container.
     */
    @NonNull
    public static InspectionItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectionItemDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and attachToRoot false, so the returned root still has to be added to
        // a container by the caller.
        return ViewDataBinding.<InspectionItemDropdownBinding>inflateInternal(inflater, R.layout.inspection_item_dropdown, null, false, bindingComponent);
    }
    /**
     * Binds a view that already exists instead of inflating the layout again.
     */
    public static InspectionItemDropdownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InspectionItemDropdownBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding for the view against the dropdown layout id and casts it to this
        // type.
        return (InspectionItemDropdownBinding)bind(bindingComponent, view, R.layout.inspection_item_dropdown);
    }
}
