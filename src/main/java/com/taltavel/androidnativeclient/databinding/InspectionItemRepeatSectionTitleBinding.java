/*
 * Typed handle for the inspection_item_repeat_section_title layout, exposing the delete-section
 * icon and the card container together with a bindable Item. Each inflate overload creates the
 * tree from that layout id and each bind overload wraps an existing tree. The forms without a
 * component take DataBindingUtil's default, and the subclass shows the item's title in a text view
 * it keeps privately.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.inspection.model.Item;

public abstract class InspectionItemRepeatSectionTitleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView deleteSection;

    @NonNull
    public final LinearLayout inspectionCard;

    /**
     * Holds the item whose title the subclass displays; null until setItem runs.
     */
    @Bindable
    protected Item mItem;

    /**
     * Both views come in already found by the subclass's tree walk.
     */
    protected InspectionItemRepeatSectionTitleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView deleteSection, LinearLayout inspectionCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteSection = deleteSection;
        this.inspectionCard = inspectionCard;
    }

    public abstract void setItem(@Nullable Item item);

    @Nullable
    public Item getItem() {
        return mItem;
    }

    @NonNull
    public static InspectionItemRepeatSectionTitleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil has registered, possibly null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InspectionItemRepeatSectionTitleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // attachToRoot decides whether the new view is added to root; root alone still shapes the
        // view's layout parameters.
        return ViewDataBinding.<InspectionItemRepeatSectionTitleBinding>inflateInternal(inflater, R.layout.inspection_item_repeat_section_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InspectionItemRepeatSectionTitleBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InspectionItemRepeatSectionTitleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is supplied, so the returned root stays detached until the caller adds it.
        return ViewDataBinding.<InspectionItemRepeatSectionTitleBinding>inflateInternal(inflater, R.layout.inspection_item_repeat_section_title, null, false, bindingComponent);
    }

    @NonNull
    public static InspectionItemRepeatSectionTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InspectionItemRepeatSectionTitleBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps a view inflated earlier from this layout; the cast depends on that layout id
        // selecting this binding class.
        return (InspectionItemRepeatSectionTitleBinding)bind(bindingComponent, view, R.layout.inspection_item_repeat_section_title);
    }
}
