/*
 * Gives typed access to the camera layout's views and keeps a slot for a CameraViewModel, while
 * the concrete subclass decides what a binding pass writes. Every static factory ends in one of
 * two calls. inflateInternal builds a new view tree from R.layout.camera_fragment, and the
 * protected bind wraps a tree that already exists. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so both kinds of call end up on the same path. The
 * constructor only stores the view references the subclass hands over, and the fields are never
 * reassigned afterwards.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.photopicker.CameraViewModel;

/**
 * Binding for the camera screen; it holds a CameraViewModel, which no view expression reads.
 */
public abstract class CameraFragmentBinding extends ViewDataBinding {
    /**
     * The nine view fields are final and filled only by the constructor. Each is non-null because
     * the subclass passes views that mapBindings found in the inflated tree.
     */
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageButton cameraCaptureButton;
    @NonNull
    public final FrameLayout cameraProgressBar;
    @NonNull
    public final TextView counterBadge;
    @NonNull
    public final MaterialButton flashModeButton;
    @NonNull
    public final MaterialButton pickFromGalleryButton;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final FrameLayout thumbnailFrame;
    @NonNull
    public final PreviewView viewFinder;

    /**
     * Written only by the subclass's setViewModel and returned as is by getViewModel, so it stays
     * null until a view model is set.
     */
    @Bindable
    protected CameraViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable objects it watches. The subclass
     * passes 0, so no observable is watched.
     */
    protected CameraFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, ImageButton cameraCaptureButton, FrameLayout cameraProgressBar, TextView counterBadge, MaterialButton flashModeButton, MaterialButton pickFromGalleryButton, ImageView thumbnail, FrameLayout thumbnailFrame, PreviewView viewFinder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.cameraCaptureButton = cameraCaptureButton;
        this.cameraProgressBar = cameraProgressBar;
        this.counterBadge = counterBadge;
        this.flashModeButton = flashModeButton;
        this.pickFromGalleryButton = pickFromGalleryButton;
        this.thumbnail = thumbnail;
        this.thumbnailFrame = thumbnailFrame;
        this.viewFinder = viewFinder;
    }

    public abstract void setViewModel(@Nullable CameraViewModel viewModel);

    @Nullable
    public CameraViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same result as the deprecated overload called with the default component. root supplies
        // layout parameters for the new tree and, when attachToRoot is true, also becomes its
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CameraFragmentBinding>inflateInternal(inflater, R.layout.camera_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so layout parameters that depend on a parent
        // are not applied. The caller adds the returned tree to a container itself.
        return ViewDataBinding.<CameraFragmentBinding>inflateInternal(inflater, R.layout.camera_fragment, null, false, component);
    }

    public static CameraFragmentBinding bind(@NonNull View view) {
        // Wraps a view tree that is already inflated. The tree must come from
        // R.layout.camera_fragment, because the cast below relies on the binding created for that
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CameraFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (CameraFragmentBinding)bind(component, view, R.layout.camera_fragment);
    }
}
