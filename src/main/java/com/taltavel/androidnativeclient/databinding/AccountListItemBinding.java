package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.user.model.UserEntity;

/**
 * Holds the views of account_list_item. The five view fields are assigned once in the constructor
 * and stay fixed for the life of the binding.
 */
public abstract class AccountListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountCardMainLayout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatImageView removeAccount;

  /**
   * Stays null until setItem runs. getItem returns it unchanged.
   */
  @Bindable
  protected UserEntity mItem;

  protected AccountListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountCardMainLayout, ImageView avatar, TextView email, TextView name,
      AppCompatImageView removeAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountCardMainLayout = accountCardMainLayout;
    this.avatar = avatar;
    this.email = email;
    this.name = name;
    this.removeAccount = removeAccount;
  }

  /**
   * The implementation marks the item dirty and schedules a rebind, so the name and email texts
   * refresh.
   */
  public abstract void setItem(@Nullable UserEntity item);

  @Nullable
  public UserEntity getItem() {
    return mItem;
  }

  @NonNull
  public static AccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The parent only supplies layout parameters unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error in project that does not use
   * data-binding. If this is used in data-binding project, just cast it to
   * DataBindingComponent in your code.
   */
  @NonNull
  @Deprecated
  public static AccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountListItemBinding>inflateInternal(inflater, R.layout.account_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AccountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root parameters are not applied and the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error in project that does not use
   * data-binding. If this is used in data-binding project, just cast it to
   * DataBindingComponent in your code.
   */
  @NonNull
  @Deprecated
  public static AccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated view stays detached.
    return ViewDataBinding.<AccountListItemBinding>inflateInternal(inflater, R.layout.account_list_item, null, false, component);
  }

  /**
   * The view must have been inflated from account_list_item. The result is cast to this type.
   */
  public static AccountListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error in project that does not use
   * data-binding. If this is used in data-binding project, just cast it to
   * DataBindingComponent in your code.
   */
  @Deprecated
  public static AccountListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountListItemBinding)bind(component, view, R.layout.account_list_item);
  }
}
