/*
 * Defines the abstract binding for layout inspection_page_or_section_vertical, with one bindable
 * Item and static factories. A subclass implements setItem and writes mItem, and getItem returns
 * that field. Factories without a component pass DataBindingUtil's default component to deprecated
 * overloads. Those call ViewDataBinding to inflate or bind the vertical layout and return the
 * binding it creates.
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
import com.taltavel.androidnativeclient.inspection.model.Item;

/**
 * Base for the page and section title card. It has no view with an id.
 */
public abstract class InspectionPageOrSectionVerticalBinding extends ViewDataBinding {

    /**
     * Null until setItem is called. Only subclasses write it.
     */
    @Bindable
    protected Item mItem;

    /**
     * Takes no views, so only the root and the observed-field count reach the base.
     */
    protected InspectionPageOrSectionVerticalBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Subclasses choose whether setting the item also schedules a binding pass.
     */
    public abstract void setItem(@Nullable Item item);

    public @Nullable Item getItem() {
        // Returns the same Item reference that was stored, or null before any setItem.
        return mItem;
    }

    // inflate
    @NonNull
    public static InspectionPageOrSectionVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectionPageOrSectionVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates inspection_page_or_section_vertical. With attachToRoot true the new view is
        // added to root; otherwise root only lends layout parameters.
        return ViewDataBinding.<InspectionPageOrSectionVerticalBinding>inflateInternal(inflater, R.layout.inspection_page_or_section_vertical, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InspectionPageOrSectionVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectionPageOrSectionVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned view is detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<InspectionPageOrSectionVerticalBinding>inflateInternal(inflater, R.layout.inspection_page_or_section_vertical, null, false, bindingComponent);
    }
    /**
     * The view must come from inspection_page_or_section_vertical. The result is cast to this type.
     */
    public static InspectionPageOrSectionVerticalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InspectionPageOrSectionVerticalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passing a view from any other layout would make the layout id, and so the cast, not line
        // up.
        return (InspectionPageOrSectionVerticalBinding)bind(bindingComponent, view, R.layout.inspection_page_or_section_vertical);
    }
}
