/*
 * Declares the thumbnail ImageView of one row in the image review list, together with the
 * ImageModel that row shows. It also provides static inflate and bind entry points for
 * R.layout.review_images_thumbnail_list_item. A subclass passes the view to the constructor, where
 * it is fixed; the item is kept in mItem and changed through the abstract setItem. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal.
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
import com.taltavel.androidnativeclient.photopicker.model.ImageModel;

/**
 * Binding for one thumbnail of the image review list; ImagesAdapter loads the picture itself.
 */
public abstract class ReviewImagesThumbnailListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbnail;

    @Bindable
    protected ImageModel mItem;

    protected ReviewImagesThumbnailListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
    }

    /**
     * In ReviewImagesThumbnailListItemBindingImpl this stores the item and schedules a rebind;
     * null is accepted.
     */
    public abstract void setItem(@Nullable ImageModel item);

    @Nullable
    public ImageModel getItem() {
        return mItem;
    }

    @NonNull
    public static ReviewImagesThumbnailListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReviewImagesThumbnailListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReviewImagesThumbnailListItemBinding>inflateInternal(inflater, R.layout.review_images_thumbnail_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static ReviewImagesThumbnailListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReviewImagesThumbnailListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so no parent layout parameters apply to the row.
        return ViewDataBinding.<ReviewImagesThumbnailListItemBinding>inflateInternal(inflater, R.layout.review_images_thumbnail_list_item, null, false, component);
    }

    public static ReviewImagesThumbnailListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewImagesThumbnailListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a row that was already inflated from this layout.
        return (ReviewImagesThumbnailListItemBinding)bind(component, view, R.layout.review_images_thumbnail_list_item);
    }
}
