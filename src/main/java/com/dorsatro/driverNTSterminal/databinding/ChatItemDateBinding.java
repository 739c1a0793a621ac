/*
 * Abstract binding type for chat_item_date that holds one String variable, mDate. The subclass
 * implements setDate and writes the value into the view. The static inflate and bind overloads
 * follow the same pattern as the other bindings: the component-less versions use
 * DataBindingUtil.getDefaultComponent(), and all route to ViewDataBinding with
 * R.layout.chat_item_date.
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

/**
 * Binding for R.layout.chat_item_date, the date separator row of the chat; its root text shows
 * the date variable.
 */
public abstract class ChatItemDateBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setDate. It may be null.
   */
  @Bindable
  protected String mDate;

  /**
   * _localFieldCount comes from the subclass and sizes the observable slots in ViewDataBinding.
   */
  protected ChatItemDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  @NonNull
  public static ChatItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root as it is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemDateBinding>inflateInternal(inflater, R.layout.chat_item_date, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no parent layout parameters until it is attached
    // elsewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatItemDateBinding>inflateInternal(inflater, R.layout.chat_item_date, null, false, component);
  }

  public static ChatItemDateBinding bind(@NonNull View view) {
    // Wraps a row view already inflated from chat_item_date.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatItemDateBinding)bind(component, view, R.layout.chat_item_date);
  }
}
