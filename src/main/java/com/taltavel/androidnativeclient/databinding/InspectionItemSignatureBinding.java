/*
 * Declares the binding type for the signature question card. It exposes a SignatureView and an
 * AppCompatImageView named resetSignature, plus the Item the card shows. Static inflate overloads
 * all end in ViewDataBinding.inflateInternal with R.layout.inspection_item_signature, and bind
 * casts the binding the library returns for such a view. A subclass finds both views and passes
 * them to the constructor, and setItem's effect on the screen is left to that subclass.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.inspection.SignatureView;
import com.taltavel.androidnativeclient.inspection.model.Item;

/**
 * Base for the signature question card. The default and sw600dp files hold the same views.
 */
public abstract class InspectionItemSignatureBinding extends ViewDataBinding {

    /**
     * Found by id in slot 3 by both subclasses and stored once here.
     */
    @NonNull
    public final AppCompatImageView resetSignature;

    /**
     * The subclasses cast slot 2 to SignatureView before passing it in, so the layout must use
     * that view class.
     */
    @NonNull
    public final SignatureView signature;

    /**
     * Null until setItem is called. Only subclasses write it.
     */
    @Bindable
    protected Item mItem;

    /**
     * localFieldCount is given to ViewDataBinding as the number of observed fields; both
     * subclasses pass 0.
     */
    protected InspectionItemSignatureBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , AppCompatImageView resetSignature
        , SignatureView signature
    ) {
        super(bindingComponent, root, localFieldCount);

        // views
        this.resetSignature = resetSignature;
        this.signature = signature;
    }

    /**
     * Both subclasses only store the item, with no rebind.
     */
    public abstract void setItem(@Nullable Item item);

    public @Nullable Item getItem() {
        return mItem;
    }

    // inflate
    @NonNull
    public static InspectionItemSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectionItemSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root or only takes its layout
        // parameters.
        return ViewDataBinding.<InspectionItemSignatureBinding>inflateInternal(inflater, R.layout.inspection_item_signature, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InspectionItemSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectionItemSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is created detached and without parent layout parameters.
        return ViewDataBinding.<InspectionItemSignatureBinding>inflateInternal(inflater, R.layout.inspection_item_signature, null, false, bindingComponent);
    }
    /**
     * The view must come from inspection_item_signature. The result is cast to this type.
     */
    public static InspectionItemSignatureBinding bind(@NonNull View view) {
        // Uses the default component and defers to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InspectionItemSignatureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the view's binding is of another class.
        return (InspectionItemSignatureBinding)bind(bindingComponent, view, R.layout.inspection_item_signature);
    }
}
