/*
 * Typed handle for the inspection_item_repeat_section layout. It exposes the add-section and
 * proceed buttons, the card container and the title text alongside a bindable Item. Static inflate
 * overloads build the view tree from the layout id, bind overloads wrap one that already exists,
 * and variants without a component use DataBindingUtil's default. The concrete subclass maps the
 * views and writes the item's title into the text view.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.inspection.model.Item;

public abstract class InspectionItemRepeatSectionBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton addSectionButton;

    @NonNull
    public final LinearLayout inspectionCard;

    @NonNull
    public final TextView newRepeatSectionTitle;

    @NonNull
    public final MaterialButton proceedButton;

    /**
     * Source for the title text once a subclass's setItem assigns it; null until then.
     */
    @Bindable
    protected Item mItem;

    /**
     * The four views arrive already located, and each is kept in a final public field.
     */
    protected InspectionItemRepeatSectionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton addSectionButton, LinearLayout inspectionCard,
            TextView newRepeatSectionTitle, MaterialButton proceedButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addSectionButton = addSectionButton;
        this.inspectionCard = inspectionCard;
        this.newRepeatSectionTitle = newRepeatSectionTitle;
        this.proceedButton = proceedButton;
    }

    /**
     * The subclass marks the title dirty here and requests a rebind.
     */
    public abstract void setItem(@Nullable Item item);

    @Nullable
    public Item getItem() {
        return mItem;
    }

    @NonNull
    public static InspectionItemRepeatSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the registered default component, which is null if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InspectionItemRepeatSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root at once; with false it is returned
        // unattached.
        return ViewDataBinding.<InspectionItemRepeatSectionBinding>inflateInternal(inflater, R.layout.inspection_item_repeat_section, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InspectionItemRepeatSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InspectionItemRepeatSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without any parent, so the caller is responsible for attaching the returned
        // root.
        return ViewDataBinding.<InspectionItemRepeatSectionBinding>inflateInternal(inflater, R.layout.inspection_item_repeat_section, null, false, bindingComponent);
    }

    @NonNull
    public static InspectionItemRepeatSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InspectionItemRepeatSectionBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Adopts a view already inflated from this layout; the cast relies on the layout id
        // choosing this binding type.
        return (InspectionItemRepeatSectionBinding)bind(bindingComponent, view, R.layout.inspection_item_repeat_section);
    }
}
