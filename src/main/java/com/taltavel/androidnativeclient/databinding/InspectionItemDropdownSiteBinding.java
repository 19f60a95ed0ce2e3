/*
 * Abstract binding for the site card. It holds the show-options button as a public view and the
 * item as a bindable field. A subclass passes the mapped button through the protected constructor
 * and implements setItem. Instances come either from the inflate overloads, which inflate
 * inspection_item_dropdown_site, or from bind, which wraps a view that already exists. The
 * overloads without a component argument take DataBindingUtil's default component and delegate to
 * the deprecated overloads, which pass this layout's id to inflateInternal or to the base bind.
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
public abstract class InspectionItemDropdownSiteBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton showOptionsButton;

    /**
     * Null until setItem is called. Only subclasses write it.
     */
    @Bindable
    protected Item mItem;

    protected InspectionItemDropdownSiteBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , MaterialButton showOptionsButton
    ) {
        // The base constructor runs before the button is stored. The count tells it how many
        // observed fields the subclass will track.
        super(bindingComponent, root, localFieldCount);

        // views
        this.showOptionsButton = showOptionsButton;
    }

    /**
     * Subclasses decide whether setting an item also triggers a rebind.
     */
    public abstract void setItem(@Nullable Item item);

    public @Nullable Item getItem() {
        return mItem;
    }

    // inflate
    @NonNull
    public static InspectionItemDropdownSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectionItemDropdownSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns its binding.
        return ViewDataBinding.<InspectionItemDropdownSiteBinding>inflateInternal(inflater, R.layout.inspection_item_dropdown_site, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InspectionItemDropdownSiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectionItemDropdownSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attach, the view comes back detached, and its root has no parent
        // to derive layout parameters from.
        return ViewDataBinding.<InspectionItemDropdownSiteBinding>inflateInternal(inflater, R.layout.inspection_item_dropdown_site, null, false, bindingComponent);
    }
    /**
     * The view must come from inspection_item_dropdown_site. The result is cast to this type.
     */
    public static InspectionItemDropdownSiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InspectionItemDropdownSiteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws a ClassCastException if the binding returned for the view is not of this
        // type.
        return (InspectionItemDropdownSiteBinding)bind(bindingComponent, view, R.layout.inspection_item_dropdown_site);
    }
}
