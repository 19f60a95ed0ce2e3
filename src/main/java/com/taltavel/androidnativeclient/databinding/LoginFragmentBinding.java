/*
 * Declares the data-binding class for the login layout: typed references to its input fields,
 * account list and buttons, plus a bindable AuthenticationViewModel slot that a concrete subclass
 * fills in through setViewModel. The static inflate methods create the hierarchy and the bind
 * methods attach to an existing one. Each delegates to the ViewDataBinding machinery with the
 * login_fragment layout ID and either a supplied or the default binding component, and casts the
 * result to this type.
 */
package com.taltavel.androidnativeclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taltavel.androidnativeclient.R;
import com.taltavel.androidnativeclient.login.AuthenticationViewModel;

public abstract class LoginFragmentBinding extends ViewDataBinding {
  /**
   * Last view model passed to setViewModel; getViewModel returns it and the subclass reads it when
   * it recomputes bindings. It is null until one is set.
   */
  @Bindable
  protected AuthenticationViewModel mViewModel;

  @NonNull
  public final LinearLayout accountsLayout;

  @NonNull
  public final RecyclerView accountsRecyclerView;

  @NonNull
  public final MaterialButton addAccountButton;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final TextInputEditText editTextPasswordRepeat;

  @NonNull
  public final TextInputLayout emailTextField;

  @NonNull
  public final LinearLayout loginFieldsLayout;

  @NonNull
  public final TextInputLayout passwordTextField;

  @NonNull
  public final TextInputLayout repeatPasswordTextField;

  @NonNull
  public final TextView title;

  /**
   * Called by the subclass with views it has already located; _localFieldCount goes to
   * ViewDataBinding and sets how many observable fields this binding tracks.
   */
  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountsLayout, RecyclerView accountsRecyclerView,
      MaterialButton addAccountButton, FrameLayout content, TextInputEditText editTextEmail,
      TextInputEditText editTextPassword, TextInputEditText editTextPasswordRepeat,
      TextInputLayout emailTextField, LinearLayout loginFieldsLayout,
      TextInputLayout passwordTextField, TextInputLayout repeatPasswordTextField,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountsLayout = accountsLayout;
    this.accountsRecyclerView = accountsRecyclerView;
    this.addAccountButton = addAccountButton;
    this.content = content;
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.editTextPasswordRepeat = editTextPasswordRepeat;
    this.emailTextField = emailTextField;
    this.loginFieldsLayout = loginFieldsLayout;
    this.passwordTextField = passwordTextField;
    this.repeatPasswordTextField = repeatPasswordTextField;
    this.title = title;
  }

  /**
   * Abstract because storing the model must also mark the binding dirty and schedule a rebind, and
   * the concrete subclass does both.
   */
  public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);

  @Nullable
  public AuthenticationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates login_fragment into root, attaching when attachToRoot is true, and
    // returns the binding created for the inflated view.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned binding's root stands alone.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false, component);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited bind with the login_fragment layout ID and casts the result to
    // this class.
    return (LoginFragmentBinding)bind(component, view, R.layout.login_fragment);
  }
}
