/*
 * Gives typed access to the thumbnail layout answer_image_item: it holds the layout's ImageView
 * and an item string, and its static factories either inflate the layout or wrap a view that is
 * already inflated. The inflate and bind overloads that take no component fetch DataBindingUtil's
 * default component and forward to the overloads that take one, which hand the layout id to
 * ViewDataBinding. The object returned is a subclass that has to implement setItem, because only
 * subclasses write the item field.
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

/**
 * Base for one thumbnail of the image grid. The item is the image file name.
 */
public abstract class AnswerImageItemBinding extends ViewDataBinding {

    /**
     * Set once from the subclass constructor, which casts mapped slot 1 to ImageView, and final
     * after that.
     */
    @NonNull
    public final ImageView answerImage;

    /**
     * Null until setItem is called. Only subclasses write it.
     */
    @Bindable
    protected String mItem;

    /**
     * localFieldCount is passed straight to ViewDataBinding; the shown subclass passes 0 because
     * it observes no fields.
     */
    protected AnswerImageItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , ImageView answerImage
    ) {
        super(bindingComponent, root, localFieldCount);

        // views
        this.answerImage = answerImage;
    }

    /**
     * Implementations decide whether storing an item also schedules a rebind.
     */
    public abstract void setItem(@Nullable String item);

    /**
     * Returns the stored reference as it is, so the value is null both before any setItem and
     * after setItem(null).
     */
    public @Nullable String getItem() {
        return mItem;
    }

    // inflate
    @NonNull
    public static AnswerImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component was last set through DataBindingUtil, or
        // null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AnswerImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new view is added to root; a null root means no parent
        // supplies layout params.
        return ViewDataBinding.<AnswerImageItemBinding>inflateInternal(inflater, R.layout.answer_image_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AnswerImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AnswerImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the caller must add binding.getRoot() to
        // a container itself.
        return ViewDataBinding.<AnswerImageItemBinding>inflateInternal(inflater, R.layout.answer_image_item, null, false, bindingComponent);
    }
    /**
     * The view must come from answer_image_item. The result is cast to this type.
     */
    public static AnswerImageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AnswerImageItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding's lookup runs first; if the view belongs to another layout, the cast
        // throws ClassCastException.
        return (AnswerImageItemBinding)bind(bindingComponent, view, R.layout.answer_image_item);
    }
}
