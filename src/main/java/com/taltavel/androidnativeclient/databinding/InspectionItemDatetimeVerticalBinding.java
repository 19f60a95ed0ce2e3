/*
 * Abstract binding type for the vertical datetime item layout. It keeps the date picker found in
 * that layout and the Item bound to it. Its static factories come in pairs: the short form fills
 * in DataBindingUtil's default component and calls a deprecated form. The deprecated form passes
 * inspection_item_datetime_vertical to ViewDataBinding, either to inflate the layout or to bind an
 * existing view from it. setItem belongs to subclasses, and getItem returns the stored field.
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

public abstract class InspectionItemDatetimeVerticalBinding extends ViewDataBinding {

    // UI Widgets
    @NonNull
    public final CustomDatePicker pickDateTimeButton;

    /**
     * Bindable item field, read by getItem and written by subclasses. It is null until set.
     */
    @Bindable
    protected Item mItem;

    /**
     * Takes the already resolved picker from a subclass and publishes it as a final field, so
     * callers can reach it without a lookup.
     */
    protected InspectionItemDatetimeVerticalBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , CustomDatePicker pickDateTimeButton
    ) {
        super(bindingComponent, root, localFieldCount);

        // views
        this.pickDateTimeButton = pickDateTimeButton;
    }



    /**
     * Each implementation decides what, if anything, storing the item triggers.
     */
    public abstract void setItem(@Nullable Item item);


    /**
     * Gives back the last item stored, or null before the first setItem.
     */
    public @Nullable Item getItem() {
        return mItem;
    }


    // inflate
    @NonNull
    public static InspectionItemDatetimeVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then delegates to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectionItemDatetimeVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the vertical datetime layout under root, attaches it only when attachToRoot is
        // true, and returns the binding.
        return ViewDataBinding.<InspectionItemDatetimeVerticalBinding>inflateInternal(inflater, R.layout.inspection_item_datetime_vertical, root, attachToRoot, bindingComponent);
    }
    /**
     * Overload for inflating without any parent container.
     */
    @NonNull
    public static InspectionItemDatetimeVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectionItemDatetimeVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with a null parent and attachToRoot false, so the caller is
        // responsible for adding the root to the hierarchy.
        return ViewDataBinding.<InspectionItemDatetimeVerticalBinding>inflateInternal(inflater, R.layout.inspection_item_datetime_vertical, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from the vertical datetime layout.
     */
    public static InspectionItemDatetimeVerticalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InspectionItemDatetimeVerticalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Fetches the binding for the view using the vertical datetime layout id and casts it. The
        // view must come from that layout for the id to match.
        return (InspectionItemDatetimeVerticalBinding)bind(bindingComponent, view, R.layout.inspection_item_datetime_vertical);
    }
}
