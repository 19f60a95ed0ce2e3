/*
 * Typed handle for the inspection_item_repeat_section_title_vertical layout, exposing only the
 * delete-section icon plus a bindable Item. The inflate overloads produce the tree from that
 * layout id and the bind overloads wrap an existing tree. Overloads without a component fall back
 * to DataBindingUtil's default, and a subclass must supply the icon and define setItem.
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

public abstract class InspectionItemRepeatSectionTitleVerticalBinding extends ViewDataBinding {

    @NonNull
    public final ImageView deleteSection;

    /**
     * Returned by getItem and assigned only through a subclass's setItem.
     */
    @Bindable
    protected Item mItem;

    /**
     * The icon is passed in already located and stays fixed for the binding's lifetime.
     */
    protected InspectionItemRepeatSectionTitleVerticalBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView deleteSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteSection = deleteSection;
    }

    public abstract void setItem(@Nullable Item item);

    @Nullable
    public Item getItem() {
        return mItem;
    }

    @NonNull
    public static InspectionItemRepeatSectionTitleVerticalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InspectionItemRepeatSectionTitleVerticalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // When attachToRoot is true the view joins root immediately; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<InspectionItemRepeatSectionTitleVerticalBinding>inflateInternal(inflater, R.layout.inspection_item_repeat_section_title_vertical, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InspectionItemRepeatSectionTitleVerticalBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InspectionItemRepeatSectionTitleVerticalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent the inflated root is returned unattached, which leaves its placement to
        // the caller.
        return ViewDataBinding.<InspectionItemRepeatSectionTitleVerticalBinding>inflateInternal(inflater, R.layout.inspection_item_repeat_section_title_vertical, null, false, bindingComponent);
    }

    @NonNull
    public static InspectionItemRepeatSectionTitleVerticalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InspectionItemRepeatSectionTitleVerticalBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps an existing view of this layout; the cast holds only because the layout id maps to
        // this binding class.
        return (InspectionItemRepeatSectionTitleVerticalBinding)bind(bindingComponent, view, R.layout.inspection_item_repeat_section_title_vertical);
    }
}
