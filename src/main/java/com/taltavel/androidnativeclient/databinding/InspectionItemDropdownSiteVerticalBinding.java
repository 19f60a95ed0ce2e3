/*
 * Abstract binding for the vertical site card. It exposes the show-options button as a public view
 * and the item as a bindable field. A subclass passes the mapped button to the protected
 * constructor and implements setItem. Callers obtain an instance either by inflating
 * inspection_item_dropdown_site_vertical through the inflate overloads, or by wrapping an already
 * inflated view through bind. The overloads without a component argument take DataBindingUtil's
 * default component and hand off to the deprecated overloads, which pass this layout's id to
 * inflateInternal or to the base bind.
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

/**
 * Base for the site card, exposing the button that opens the site sheet.
 */
public abstract class InspectionItemDropdownSiteVerticalBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton showOptionsButton;

    /**
     * Null until setItem is called. Only subclasses write it.
     */
    @Bindable
    protected Item mItem;

    protected InspectionItemDropdownSiteVerticalBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , MaterialButton showOptionsButton
    ) {
        // This must run before any field assignment. The count passed in is the number of observed
        // fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);

        // views
        this.showOptionsButton = showOptionsButton;
    }

    /**
     * Subclasses decide whether setting the item schedules a rebind.
     */
    public abstract void setItem(@Nullable Item item);

    public @Nullable Item getItem() {
        return mItem;
    }

    // inflate
    @NonNull
    public static InspectionItemDropdownSiteVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectionItemDropdownSiteVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding made for it.
        return ViewDataBinding.<InspectionItemDropdownSiteVerticalBinding>inflateInternal(inflater, R.layout.inspection_item_dropdown_site_vertical, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InspectionItemDropdownSiteVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectionItemDropdownSiteVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attach set to false returns a detached view whose root has no parent
        // to supply layout parameters.
        return ViewDataBinding.<InspectionItemDropdownSiteVerticalBinding>inflateInternal(inflater, R.layout.inspection_item_dropdown_site_vertical, null, false, bindingComponent);
    }
    /**
     * The view must come from inspection_item_dropdown_site_vertical. The result is cast to this type.
     */
    public static InspectionItemDropdownSiteVerticalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InspectionItemDropdownSiteVerticalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast raises a ClassCastException if the binding returned for the view has another
        // type.
        return (InspectionItemDropdownSiteVerticalBinding)bind(bindingComponent, view, R.layout.inspection_item_dropdown_site_vertical);
    }
}
