/*
 * Holds fixed view handles for sign_pad_dialog_fragment: two buttons, a ConstraintLayout, a
 * Toolbar and a SignatureView. There are no bindable variables. Callers obtain an instance through
 * the inflate or bind overloads. Each overload passes R.layout.sign_pad_dialog_fragment to
 * inflateInternal or the library bind, using DataBindingUtil's default component when none is
 * given. The subclass supplies the view objects through the protected constructor.
 */
package com.dorsatro.driverNTSterminal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsatro.driverNTSterminal.R;
import com.kyanogen.signatureview.SignatureView;

public abstract class SignPadDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button clearBtn;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final ConstraintLayout signLayout;

  @NonNull
  public final Toolbar signToolbar;

  @NonNull
  public final SignatureView signatureView;

  /**
   * The views arrive in the order the subclass casts them from its mapped array. Each is final and
   * assigned once.
   */
  protected SignPadDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button clearBtn, Button saveBtn, ConstraintLayout signLayout,
      Toolbar signToolbar, SignatureView signatureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearBtn = clearBtn;
    this.saveBtn = saveBtn;
    this.signLayout = signLayout;
    this.signToolbar = signToolbar;
    this.signatureView = signatureView;
  }

  @NonNull
  public static SignPadDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. False uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignPadDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignPadDialogFragmentBinding>inflateInternal(inflater, R.layout.sign_pad_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SignPadDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignPadDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<SignPadDialogFragmentBinding>inflateInternal(inflater, R.layout.sign_pad_dialog_fragment, null, false, component);
  }

  public static SignPadDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignPadDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from sign_pad_dialog_fragment. bind maps it and the result is cast
    // to this type.
    return (SignPadDialogFragmentBinding)bind(component, view, R.layout.sign_pad_dialog_fragment);
  }
}
