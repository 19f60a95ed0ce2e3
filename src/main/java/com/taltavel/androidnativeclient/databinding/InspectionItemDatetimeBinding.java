/*
 * Abstract binding type for the datetime item layout. It keeps the layout's date picker view and
 * the bound Item. Static factories inflate inspection_item_datetime or bind a view already
 * inflated from it. Each short overload supplies DataBindingUtil's default component and delegates
 * to a deprecated overload, which passes the layout id to ViewDataBinding. setItem is implemented
 * by subclasses, and getItem returns what was stored.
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
import com.taltavel.androidnativeclient.inspection.CustomDatePicker;
import com.taltavel.androidnativeclient.inspection.model.Item;

public abstract class InspectionItemDatetimeBinding extends ViewDataBinding {

    // UI Widgets
    @NonNull
    public final CustomDatePicker pickDateTimeButton;

    /**
     * Bindable storage for the item. It is null until a subclass's setItem writes it.
     */
    @Bindable
    protected Item mItem;

    /**
     * Takes the picker resolved by a subclass and exposes it through the public final field.
     */
    protected InspectionItemDatetimeBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , CustomDatePicker pickDateTimeButton
    ) {
        super(bindingComponent, root, localFieldCount);

        // views
        this.pickDateTimeButton = pickDateTimeButton;
    }



    /**
     * How storing the item affects rebinding is left to the subclass.
     */
    public abstract void setItem(@Nullable Item item);


    /**
     * Returns the most recent item given to setItem, or null if none was.
     */
    public @Nullable Item getItem() {
        return mItem;
    }


    // inflate
    @NonNull
    public static InspectionItemDatetimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and calls the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectionItemDatetimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the datetime layout into root, attaching it only if attachToRoot is true, and
        // returns its binding.
        return ViewDataBinding.<InspectionItemDatetimeBinding>inflateInternal(inflater, R.layout.inspection_item_datetime, root, attachToRoot, bindingComponent);
    }
    /**
     * This overload needs no parent: the layout is inflated detached.
     */
    @NonNull
    public static InspectionItemDatetimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectionItemDatetimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a root view that the caller still has to
        // place in a container.
        return ViewDataBinding.<InspectionItemDatetimeBinding>inflateInternal(inflater, R.layout.inspection_item_datetime, null, false, bindingComponent);
    }
    /**
     * Attaches to an already inflated view rather than creating one.
     */
    public static InspectionItemDatetimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InspectionItemDatetimeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the view's binding for the datetime layout id and casts it to this type.
        return (InspectionItemDatetimeBinding)bind(bindingComponent, view, R.layout.inspection_item_datetime);
    }
}
