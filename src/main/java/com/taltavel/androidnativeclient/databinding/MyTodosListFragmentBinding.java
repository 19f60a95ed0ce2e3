/*
 * Declares the data binding contract for the to-do list layout: three view fields, filled by the
 * concrete binding's constructor, and a bindable view model slot. Each inflate and bind overload
 * without a component argument forwards to its component-taking sibling with DataBindingUtil's
 * default component. Those overloads call the data binding library, which creates the concrete
 * binding for the layout. setViewModel is left to the subclass, which must store the model in
 * mViewModel so that getViewModel returns it.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.mytodos.MyTodosViewModel;

public abstract class MyTodosListFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewMyTodos;

    @NonNull
    public final TextView title;

    /**
     * Null until setViewModel is called; getViewModel returns whatever was stored last.
     */
    @Bindable
    protected MyTodosViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches.
     */
    protected MyTodosListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , androidx.recyclerview.widget.RecyclerView recyclerViewMyTodos, TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.recyclerViewMyTodos = recyclerViewMyTodos;
        this.title = title;
    }
    public abstract void setViewModel(@Nullable MyTodosViewModel viewModel);

    @Nullable
    public MyTodosViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static MyTodosListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyTodosListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyTodosListFragmentBinding>inflateInternal(inflater, R.layout.my_todos_list_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static MyTodosListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyTodosListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<MyTodosListFragmentBinding>inflateInternal(inflater, R.layout.my_todos_list_fragment, null, false, component);
    }
    public static MyTodosListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyTodosListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from my_todos_list_fragment.
        return (MyTodosListFragmentBinding)bind(component, view, R.layout.my_todos_list_fragment);
    }
}
