/*
 * Typed handle for the message_item layout, holding a spacer and three text views as final fields
 * that the subclass fills once through the protected constructor. Instances are made either by
 * inflating that layout or by binding a view already inflated from it. Each factory without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component, and
 * that twin passes the layout id on to ViewDataBinding's inflate or bind. No bindable variables
 * are declared, so callers set view contents through the fields directly.
 */
package com.dorsatro.driverNTSterminal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsatro.driverNTSterminal.R;

public abstract class MessageItemBinding extends ViewDataBinding {
  @NonNull
  public final Space spaceHeader;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvUsername;

  /**
   * The subclass passes in the views it has already located in the layout, and _localFieldCount
   * goes to the base class unchanged.
   */
  protected MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space spaceHeader, TextView tvBody, TextView tvText, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spaceHeader = spaceHeader;
    this.tvBody = tvBody;
    this.tvText = tvText;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so with attachToRoot false the parent only
    // supplies layout params and the view is not added to it.
    return ViewDataBinding.<MessageItemBinding>inflateInternal(inflater, R.layout.message_item, root, attachToRoot, component);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned root is detached and the caller adds it
    // where needed.
    return ViewDataBinding.<MessageItemBinding>inflateInternal(inflater, R.layout.message_item, null, false, component);
  }

  public static MessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from message_item, because the result of the base bind lookup is cast to
    // this type.
    return (MessageItemBinding)bind(component, view, R.layout.message_item);
  }
}
