/*
 * Declares the login layout's input views as public final fields, plus a LoginViewModel slot.
 * Static inflate and bind entry points all resolve R.layout.login_fragment through
 * ViewDataBinding. Calls without a component pass DataBindingUtil.getDefaultComponent(), and the
 * deprecated overloads take one explicitly. LoginFragmentBindingImpl supplies setViewModel and
 * does the actual binding.
 */
package com.dorsatro.driverNTSterminal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsatro.driverNTSterminal.R;
import com.dorsatro.driverNTSterminal.ui.login.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.login_fragment: login and password fields and remember-me are bound two-way
 * to the LoginViewModel, and the login button calls its loginClicked.
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText drLogin;

  @NonNull
  public final TextInputLayout drLoginIL;

  @NonNull
  public final TextInputEditText drPass;

  @NonNull
  public final TextInputLayout drPassIL;

  /**
   * Written only by setViewModel in the subclass. It is null until that is called.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass watches, and
   * LoginFragmentBindingImpl passes 3. The four views come from the array that mapBindings builds,
   * so each argument must be the view at the matching slot.
   */
  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText drLogin, TextInputLayout drLoginIL, TextInputEditText drPass,
      TextInputLayout drPassIL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drLogin = drLogin;
    this.drLoginIL = drLoginIL;
    this.drPass = drPass;
    this.drPassIL = drPassIL;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    // Returns the last value stored, possibly null.
    return mViewModel;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root becomes the parent of the inflated tree. Otherwise root only
    // supplies layout params.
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
    // No parent is given, so the layout params of the layout's root element are not applied.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false, component);
  }

  public static LoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from login_fragment instead of inflating a new one.
    return (LoginFragmentBinding)bind(component, view, R.layout.login_fragment);
  }
}
