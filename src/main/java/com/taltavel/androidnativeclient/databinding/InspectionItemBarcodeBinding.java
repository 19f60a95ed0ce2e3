/*
 * Declares the public view fields and the item property for the barcode question card, and static
 * factories for the inspection_item_barcode layout. A subclass passes the pick button and the
 * reset image to the protected constructor, which stores them in final fields. Each inflate or
 * bind overload without a component argument forwards with DataBindingUtil's default component to
 * a deprecated overload. That overload passes this layout's resource id to the library's
 * inflateInternal or bind and types the result as this class. setItem is abstract, and getItem
 * returns the stored item or null.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.inspection.model.Item;

/**
 * Base for the barcode question card.
 */
public abstract class InspectionItemBarcodeBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view a subclass passes in.
     */
    @NonNull
    public final MaterialButton pickQRCodeButton;

    /**
     * An AppCompatImageView, not a plain ImageView, so the layout's view must be of that type or a
     * subclass.
     */
    @NonNull
    public final AppCompatImageView resetQRCode;

    /**
     * Null until setItem is called. Only subclasses write it.
     */
    @Bindable
    protected Item mItem;

    protected InspectionItemBarcodeBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , MaterialButton pickQRCodeButton
        , AppCompatImageView resetQRCode
    ) {
        // localFieldCount tells the library how many observable objects this binding tracks.
        super(bindingComponent, root, localFieldCount);

        // views
        this.pickQRCodeButton = pickQRCodeButton;
        this.resetQRCode = resetQRCode;
    }

    /**
     * Subclasses decide what storing an item does; the base only declares the field it may be kept
     * in.
     */
    public abstract void setItem(@Nullable Item item);

    /**
     * Null until setItem has run.
     */
    public @Nullable Item getItem() {
        return mItem;
    }

    // inflate
    @NonNull
    public static InspectionItemBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params and the view is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectionItemBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates by resource id and returns the binding for the new root, cast to this class.
        return ViewDataBinding.<InspectionItemBarcodeBinding>inflateInternal(inflater, R.layout.inspection_item_barcode, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InspectionItemBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectionItemBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root gets no container layout params.
        return ViewDataBinding.<InspectionItemBarcodeBinding>inflateInternal(inflater, R.layout.inspection_item_barcode, null, false, bindingComponent);
    }
    /**
     * The view must come from inspection_item_barcode. The result is cast to this type.
     */
    public static InspectionItemBarcodeBinding bind(@NonNull View view) {
        // Same as the two-argument form called with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InspectionItemBarcodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (InspectionItemBarcodeBinding)bind(bindingComponent, view, R.layout.inspection_item_barcode);
    }
}
