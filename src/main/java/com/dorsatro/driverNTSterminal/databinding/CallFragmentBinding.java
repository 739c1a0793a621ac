/*
 * Abstract binding type for call_fragment. It holds the CallViewModel and offers static inflate
 * and bind entry points. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the @Deprecated overloads take the component
 * explicitly. Each entry point hands the layout id to ViewDataBinding, which returns the concrete
 * subclass for that layout. The subclass implements setViewModel.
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
import com.dorsatro.driverNTSterminal.ui.call.CallViewModel;

/**
 * Binding for R.layout.call_fragment: one button that calls the view model's callDispatcher.
 */
public abstract class CallFragmentBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel. getViewModel returns null until a model is set.
   */
  @Bindable
  protected CallViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track for this layout.
   */
  protected CallFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CallViewModel viewModel);

  @Nullable
  public CallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root, following LayoutInflater's
    // usual rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallFragmentBinding>inflateInternal(inflater, R.layout.call_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CallFragmentBinding>inflateInternal(inflater, R.layout.call_fragment, null, false, component);
  }

  public static CallFragmentBinding bind(@NonNull View view) {
    // Binds to a view already inflated from call_fragment rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CallFragmentBinding)bind(component, view, R.layout.call_fragment);
  }
}
