/*
 * Declares the shared binding for the inspection_item_text_vertical layout: one public answer
 * view, the bindable Item and static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.inspection_item_text_vertical, and each bind
 * overload ends in ViewDataBinding.bind with that id. The library then returns the concrete
 * subclass it builds for the view. A subclass passes the resolved answer view to the protected
 * constructor and implements setItem, whose stored value getItem returns.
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
import com.taltavel.androidnativeclient.extensions.DebouncableEditText;
import com.taltavel.androidnativeclient.inspection.model.Item;

/**
 * Base for the text question card, exposing its answer field.
 */
public abstract class InspectionItemTextVerticalBinding extends ViewDataBinding {

    /**
     * Final, so the view reference set at construction stays the same.
     */
    @NonNull
    public final DebouncableEditText stringEditTextAnswer;

    /**
     * Null until setItem is called. Only subclasses write it.
     */
    @Bindable
    protected Item mItem;

    /**
     * localFieldCount is forwarded to ViewDataBinding as is; the subclass in this package passes
     * 0. The answer view must already be resolved when this runs.
     */
    protected InspectionItemTextVerticalBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , DebouncableEditText stringEditTextAnswer
    ) {
        super(bindingComponent, root, localFieldCount);

        // views
        this.stringEditTextAnswer = stringEditTextAnswer;
    }

    /**
     * Implemented by the subclass; setVariable with the item id routes here too.
     */
    public abstract void setItem(@Nullable Item item);

    /**
     * Returns whatever the subclass stored, or null before any setItem call.
     */
    public @Nullable Item getItem() {
        return mItem;
    }

    // inflate
    @NonNull
    public static InspectionItemTextVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectionItemTextVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the vertical layout into root, attaching only when attachToRoot is true, and
        // returns its binding.
        return ViewDataBinding.<InspectionItemTextVerticalBinding>inflateInternal(inflater, R.layout.inspection_item_text_vertical, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InspectionItemTextVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent container, so layout params from the root element are not resolved against
        // one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectionItemTextVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated detached, with a null root and false; adding the view to a hierarchy is left to
        // the caller.
        return ViewDataBinding.<InspectionItemTextVerticalBinding>inflateInternal(inflater, R.layout.inspection_item_text_vertical, null, false, bindingComponent);
    }
    /**
     * The view must come from inspection_item_text_vertical. The result is cast to this type.
     */
    public static InspectionItemTextVerticalBinding bind(@NonNull View view) {
        // Delegates with the same default component as the inflate methods.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InspectionItemTextVerticalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passing the layout id makes the library create the binding for this layout; the cast
        // gives it this static type.
        return (InspectionItemTextVerticalBinding)bind(bindingComponent, view, R.layout.inspection_item_text_vertical);
    }
}
