/*
 * Declares the binding type for the button-list question card. It exposes the answer button grid,
 * a footer view and a title container, plus the Item the card shows. Static inflate overloads all
 * end in ViewDataBinding.inflateInternal with R.layout.inspection_item_list, and the bind
 * overloads cast whatever binding the library returns for a view of that layout. The constructor
 * only stores the views a subclass found, so a subclass decides which of them exist and how
 * setItem reacts.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.inspection.ButtonGridView;
import com.taltavel.androidnativeclient.inspection.model.Item;

/**
 * Base for the button-list card. The sw600dp copy has no title container, so that field may be null.
 */
public abstract class InspectionItemListBinding extends ViewDataBinding {

    /**
     * Set once from the subclass; final, so it always refers to the grid found at construction.
     */
    @NonNull
    public final ButtonGridView buttonGridAnswer;

    /**
     * Kept only as a plain View, so callers get no type-specific methods through this field.
     */
    @NonNull
    public final View footer;

    /**
     * Stored exactly as the subclass passes it, so it is null whenever the inflated copy has no
     * such view.
     */
    @Nullable
    public final FrameLayout titleContainer;

    /**
     * Null until setItem is called. Only subclasses write it.
     */
    @Bindable
    protected Item mItem;

    /**
     * localFieldCount is passed straight to ViewDataBinding and tells it how many observable
     * fields the subclass watches.
     */
    protected InspectionItemListBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , ButtonGridView buttonGridAnswer
        , View footer
        , FrameLayout titleContainer
    ) {
        super(bindingComponent, root, localFieldCount);

        // views
        this.buttonGridAnswer = buttonGridAnswer;
        this.footer = footer;
        this.titleContainer = titleContainer;
    }

    /**
     * Whether setting the item also triggers a rebind depends on the subclass.
     */
    public abstract void setItem(@Nullable Item item);

    public @Nullable Item getItem() {
        return mItem;
    }

    // inflate
    @NonNull
    public static InspectionItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component and calls the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectionItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root with attachToRoot false only provides layout parameters; true also adds the view to
        // root.
        return ViewDataBinding.<InspectionItemListBinding>inflateInternal(inflater, R.layout.inspection_item_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InspectionItemListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectionItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is created detached and without parent layout parameters.
        return ViewDataBinding.<InspectionItemListBinding>inflateInternal(inflater, R.layout.inspection_item_list, null, false, bindingComponent);
    }
    /**
     * The view must come from inspection_item_list. The result is cast to this type.
     */
    public static InspectionItemListBinding bind(@NonNull View view) {
        // Uses the default component and defers to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InspectionItemListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the binding found for the view is not of this type.
        return (InspectionItemListBinding)bind(bindingComponent, view, R.layout.inspection_item_list);
    }
}
