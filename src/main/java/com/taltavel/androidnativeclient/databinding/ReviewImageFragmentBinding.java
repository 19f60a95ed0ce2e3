/*
 * Declares the typed handle to the review_image_fragment layout. It holds eight view references,
 * assigned once by a subclass constructor, and one ReviewImageViewModel slot. Static factories
 * inflate the layout or attach to an existing root. Callers create it with inflate or bind, use
 * the view fields for the image frame, the colour selector and the action buttons, and pass a view
 * model through setViewModel, which a subclass implements.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.photopicker.ReviewImageViewModel;

/**
 * Binding for reviewing one image; it holds a ReviewImageViewModel, which no view expression reads.
 */
public abstract class ReviewImageFragmentBinding extends ViewDataBinding {
    /**
     * These are references into the inflated tree, set once in the constructor and final
     * afterwards.
     */
    @NonNull
    public final LinearLayout colorSelectorLayout;
    @NonNull
    public final MaterialButton deleteCurrentImageButton;
    @NonNull
    public final MaterialButton doneButton;
    @NonNull
    public final MaterialButton editCurrentImageButton;
    @NonNull
    public final FrameLayout imageFrameLayout;
    @NonNull
    public final ImageButton selectColorButton;
    @NonNull
    public final ImageView selectedImageView;
    @NonNull
    public final MaterialButton undoButton;

    /**
     * Holds the value set by setViewModel, or null until that call.
     */
    @Bindable
    protected ReviewImageViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields a subclass watches. All eight views
     * arrive already found in the tree.
     */
    protected ReviewImageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout colorSelectorLayout, MaterialButton deleteCurrentImageButton, MaterialButton doneButton, MaterialButton editCurrentImageButton, FrameLayout imageFrameLayout, ImageButton selectColorButton, ImageView selectedImageView, MaterialButton undoButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorSelectorLayout = colorSelectorLayout;
        this.deleteCurrentImageButton = deleteCurrentImageButton;
        this.doneButton = doneButton;
        this.editCurrentImageButton = editCurrentImageButton;
        this.imageFrameLayout = imageFrameLayout;
        this.selectColorButton = selectColorButton;
        this.selectedImageView = selectedImageView;
        this.undoButton = undoButton;
    }

    /**
     * Subclasses store the view model here and schedule whatever rebind their layout needs.
     */
    public abstract void setViewModel(@Nullable ReviewImageViewModel viewModel);

    @Nullable
    public ReviewImageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ReviewImageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This variant takes an explicit binding component. The non-deprecated overloads pass
     * DataBindingUtil's default.
     */
    @NonNull
    @Deprecated
    public static ReviewImageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReviewImageFragmentBinding>inflateInternal(inflater, R.layout.review_image_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ReviewImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReviewImageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ReviewImageFragmentBinding>inflateInternal(inflater, R.layout.review_image_fragment, null, false, component);
    }

    /**
     * Binds an existing review_image_fragment root rather than inflating a new one.
     */
    public static ReviewImageFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewImageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReviewImageFragmentBinding)bind(component, view, R.layout.review_image_fragment);
    }
}
