/*
 * Declares the public view fields and the item property for the vertical annotation card, plus
 * static factories that inflate or bind the inspection_item_annotation_vertical layout. Each
 * inflate or bind overload without a component argument fills in DataBindingUtil's default
 * component and forwards to its deprecated twin. That twin calls the library's inflateInternal or
 * bind with this layout's resource id. Subclasses supply the concrete view references through the
 * protected constructor and implement setItem, whose value getItem reads back.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.inspection.model.Item;

/**
 * Base for the annotation question card. The default and sw600dp files hold the same views.
 */
public abstract class InspectionItemAnnotationVerticalBinding extends ViewDataBinding {

    /**
     * Filled from the view with id annotationHint, which both concrete subclasses place in slot 3.
     */
    @NonNull
    public final FrameLayout annotationHint;

    /**
     * Filled from the view with id imageToAnnotate, which both concrete subclasses place in slot
     * 2.
     */
    @NonNull
    public final ImageView imageToAnnotate;

    /**
     * Null until setItem is called. Only subclasses write it.
     */
    @Bindable
    protected Item mItem;

    protected InspectionItemAnnotationVerticalBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , FrameLayout annotationHint
        , ImageView imageToAnnotate
    ) {
        // localFieldCount sizes the library's table of observed objects; both concrete subclasses
        // pass 0.
        super(bindingComponent, root, localFieldCount);

        // views
        this.annotationHint = annotationHint;
        this.imageToAnnotate = imageToAnnotate;
    }

    /**
     * Each subclass only stores the value into mItem.
     */
    public abstract void setItem(@Nullable Item item);

    public @Nullable Item getItem() {
        return mItem;
    }

    // inflate
    @NonNull
    public static InspectionItemAnnotationVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params and the new view is
        // returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectionItemAnnotationVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The generic inflateInternal inflates by resource id and returns the binding for the
        // inflated root, typed as this class.
        return ViewDataBinding.<InspectionItemAnnotationVerticalBinding>inflateInternal(inflater, R.layout.inspection_item_annotation_vertical, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InspectionItemAnnotationVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectionItemAnnotationVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the inflated root receives no layout params from a container.
        return ViewDataBinding.<InspectionItemAnnotationVerticalBinding>inflateInternal(inflater, R.layout.inspection_item_annotation_vertical, null, false, bindingComponent);
    }
    /**
     * The view must come from inspection_item_annotation_vertical. The result is cast to this type.
     */
    public static InspectionItemAnnotationVerticalBinding bind(@NonNull View view) {
        // Uses the default component, so it is equivalent to calling the two-argument overload
        // with that component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InspectionItemAnnotationVerticalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (InspectionItemAnnotationVerticalBinding)bind(bindingComponent, view, R.layout.inspection_item_annotation_vertical);
    }
}
