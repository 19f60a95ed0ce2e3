/*
 * Declares the typed handle for the inspection_item_photo layout. It exposes the layout's center
 * container, pick-photo button and thumbnail grid, along with a bindable Item. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id, and the
 * shorter overloads fill in DataBindingUtil's default component. A subclass finds the views,
 * passes them to the constructor and decides what setItem does.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.inspection.ImageGridView;
import com.taltavel.androidnativeclient.inspection.model.Item;

public abstract class InspectionItemPhotoBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout centerContent;

    @NonNull
    public final MaterialButton pickPhotoButton;

    @NonNull
    public final ImageGridView thumbnailsRecyclerView;

    /**
     * Backs getItem. Only a subclass setter assigns it, so it stays null until setItem runs.
     */
    @Bindable
    protected Item mItem;

    /**
     * Protected so that only a subclass that has already located the three views can build one.
     * _localFieldCount tells the base class how many observable fields to track.
     */
    protected InspectionItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout centerContent, MaterialButton pickPhotoButton,
            ImageGridView thumbnailsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerContent = centerContent;
        this.pickPhotoButton = pickPhotoButton;
        this.thumbnailsRecyclerView = thumbnailsRecyclerView;
    }

    public abstract void setItem(@Nullable Item item);

    @Nullable
    public Item getItem() {
        return mItem;
    }

    @NonNull
    public static InspectionItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component to whatever was registered with DataBindingUtil, which is null if
        // nothing was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InspectionItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; when false, a non-null root
        // only supplies layout parameters.
        return ViewDataBinding.<InspectionItemPhotoBinding>inflateInternal(inflater, R.layout.inspection_item_photo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InspectionItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InspectionItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null root with false means the view is not attached, and its root element's layout
        // parameters are not resolved against any parent.
        return ViewDataBinding.<InspectionItemPhotoBinding>inflateInternal(inflater, R.layout.inspection_item_photo, null, false, bindingComponent);
    }

    @NonNull
    public static InspectionItemPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InspectionItemPhotoBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one; the cast
        // relies on the layout id selecting this binding type.
        return (InspectionItemPhotoBinding)bind(bindingComponent, view, R.layout.inspection_item_photo);
    }
}
