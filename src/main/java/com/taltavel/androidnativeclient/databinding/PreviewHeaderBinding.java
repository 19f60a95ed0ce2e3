/*
 * Gives typed access to the previewTitle text view of the preview_header layout and to the bound
 * inspection Item, and creates instances by inflating that layout or by binding an inflated view.
 * Each overload without a component argument forwards DataBindingUtil.getDefaultComponent(). The
 * layout id R.layout.preview_header goes to the ViewDataBinding helpers, and the subclass supplies
 * setItem and the view lookups.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.inspection.model.Item;

/**
 * Base for the preview header.
 */
public abstract class PreviewHeaderBinding extends ViewDataBinding {

    /**
     * The subclass finds this view by its id, not by a binding tag, and puts it in slot 1.
     */
    @NonNull
    public final TextView previewTitle;

    /**
     * Null until setItem is called. Only subclasses write it.
     */
    @Bindable
    protected Item mItem;

    /**
     * The subclass passes in the title view it has looked up; localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected PreviewHeaderBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , TextView previewTitle
    ) {
        super(bindingComponent, root, localFieldCount);

        // views
        this.previewTitle = previewTitle;
    }

    /**
     * Implemented by the subclass, which stores the item in mItem so that getItem can return it.
     */
    public abstract void setItem(@Nullable Item item);

    public @Nullable Item getItem() {
        return mItem;
    }

    // inflate
    @NonNull
    public static PreviewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is false, root only supplies layout
        // parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PreviewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<PreviewHeaderBinding>inflateInternal(inflater, R.layout.preview_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PreviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is left detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PreviewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<PreviewHeaderBinding>inflateInternal(inflater, R.layout.preview_header, null, false, bindingComponent);
    }
    /**
     * The view must come from preview_header. The result is cast to this type.
     */
    public static PreviewHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The one-argument bind calls this overload, which casts whatever binding is returned for
     * preview_header.
     */
    @Deprecated
    public static PreviewHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PreviewHeaderBinding)bind(bindingComponent, view, R.layout.preview_header);
    }
}
