/*
 * Declares the shared binding for the inspection_item_vertical layout: an instruction image, the
 * binding of the included title layout, the bindable Item and static factories. Inflate overloads
 * reach ViewDataBinding.inflateInternal with R.layout.inspection_item_vertical, and bind overloads
 * reach ViewDataBinding.bind with the same id, returning the subclass the library builds. Unlike
 * the other item bindings here, this one exposes the title binding, which the subclass creates
 * from the found title view and passes in, or passes as null.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.inspection.model.Item;

/**
 * Base for the instruction card of the scrolling list.
 */
public abstract class InspectionItemVerticalBinding extends ViewDataBinding {

    /**
     * Final and set once from the view the subclass resolved by id.
     */
    @NonNull
    public final ImageView imageInstruction;

    /**
     * Nullable: the subclass passes null when no view with the title id was found, so callers must
     * check before use.
     */
    @Nullable
    public final TitleWithImageBinding titleWithImage;

    /**
     * Null until setItem is called. Only subclasses write it.
     */
    @Bindable
    protected Item mItem;

    /**
     * Both arguments must be resolved before this runs; localFieldCount is forwarded unchanged and
     * is 0 in the subclass here.
     */
    protected InspectionItemVerticalBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , ImageView imageInstruction
        , TitleWithImageBinding titleWithImage
    ) {
        super(bindingComponent, root, localFieldCount);

        // views
        this.imageInstruction = imageInstruction;
        this.titleWithImage = titleWithImage;
    }

    /**
     * Subclasses implement this; setVariable routes id 2 here.
     */
    public abstract void setItem(@Nullable Item item);

    /**
     * Returns the stored item, null until setItem has run.
     */
    public @Nullable Item getItem() {
        return mItem;
    }

    // inflate
    @NonNull
    public static InspectionItemVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component, null unless one was installed through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectionItemVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates into root, attaching only when attachToRoot is true, and returns the binding
        // for the new view.
        return ViewDataBinding.<InspectionItemVerticalBinding>inflateInternal(inflater, R.layout.inspection_item_vertical, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InspectionItemVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        // No container, so the root element's layout params are not resolved against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectionItemVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null root and false give a detached view that the caller must add itself.
        return ViewDataBinding.<InspectionItemVerticalBinding>inflateInternal(inflater, R.layout.inspection_item_vertical, null, false, bindingComponent);
    }
    /**
     * The view must come from inspection_item_vertical. The result is cast to this type.
     */
    public static InspectionItemVerticalBinding bind(@NonNull View view) {
        // Same default component as the inflate methods.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InspectionItemVerticalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id makes the library build this layout's binding; the cast narrows it.
        return (InspectionItemVerticalBinding)bind(bindingComponent, view, R.layout.inspection_item_vertical);
    }
}
