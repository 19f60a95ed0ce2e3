/*
 * Abstract binding for the instruction card. It exposes the instruction image, the nested title
 * binding and a bindable item. The protected constructor receives the image and the already built
 * title binding from a subclass and stores them after the base constructor has run. Callers create
 * instances through the inflate overloads for inspection_item, or wrap an existing view through
 * bind. The overloads without a component argument fetch DataBindingUtil's default component and
 * then defer to the deprecated overloads, which call inflateInternal or the base bind with this
 * layout's id.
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

/**
 * Base for the instruction card. The title include is bound by id and may be null.
 */
public abstract class InspectionItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageInstruction;

    /**
     * Code that touches the title views must check this field for null first.
     */
    @Nullable
    public final TitleWithImageBinding titleWithImage;

    /**
     * Null until setItem is called. Only subclasses write it.
     */
    @Bindable
    protected Item mItem;

    protected InspectionItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , ImageView imageInstruction
        , TitleWithImageBinding titleWithImage
    ) {
        // localFieldCount must match the number of observed fields the subclass registers. The
        // views are stored only after this call returns.
        super(bindingComponent, root, localFieldCount);

        // views
        this.imageInstruction = imageInstruction;
        this.titleWithImage = titleWithImage;
    }

    /**
     * Subclasses decide whether storing an item schedules a rebind.
     */
    public abstract void setItem(@Nullable Item item);

    public @Nullable Item getItem() {
        return mItem;
    }

    // inflate
    @NonNull
    public static InspectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates inspection_item, attaches it to root only when attachToRoot is
        // true, and returns its binding.
        return ViewDataBinding.<InspectionItemBinding>inflateInternal(inflater, R.layout.inspection_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InspectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false attach yield a detached view whose root has no parent to take
        // layout parameters from.
        return ViewDataBinding.<InspectionItemBinding>inflateInternal(inflater, R.layout.inspection_item, null, false, bindingComponent);
    }
    /**
     * The view must come from inspection_item. The result is cast to this type.
     */
    public static InspectionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InspectionItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // A binding of another type at this cast raises a ClassCastException.
        return (InspectionItemBinding)bind(bindingComponent, view, R.layout.inspection_item);
    }
}
