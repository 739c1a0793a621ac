/*
 * Gives typed access to the three text views of the chat_item_dispatcher layout and holds the
 * Message they display. Callers get an instance from inflate, which builds the layout's views, or
 * from bind, which attaches to views already built from that layout. Both paths resolve to
 * R.layout.chat_item_dispatcher. The short overloads pass DataBindingUtil's default component, and
 * the overloads that take a component are marked deprecated. The subclass's setMessageItem writes
 * mMessageItem, and getMessageItem only reads it back.
 */
package com.dorsatro.driverNTSterminal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsatro.driverNTSterminal.R;
import com.dorsatro.driverNTSterminal.datamodel.response.Message;

public abstract class ChatItemDispatcherBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageBody;

  @NonNull
  public final TextView messageFrom;

  @NonNull
  public final TextView messageTime;

  @Bindable
  protected Message mMessageItem;

  /**
   * Receives the views the subclass has already located and stores them in the public final
   * fields. _localFieldCount goes straight to ViewDataBinding for its table of observed fields.
   */
  protected ChatItemDispatcherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageBody, TextView messageFrom, TextView messageTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageBody = messageBody;
    this.messageFrom = messageFrom;
    this.messageTime = messageTime;
  }

  /**
   * Left abstract because the subclass does more than store the value: it also marks a dirty flag
   * and schedules a rebind.
   */
  public abstract void setMessageItem(@Nullable Message messageItem);

  @Nullable
  public Message getMessageItem() {
    return mMessageItem;
  }

  @NonNull
  public static ChatItemDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemDispatcherBinding>inflateInternal(inflater, R.layout.chat_item_dispatcher, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemDispatcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatItemDispatcherBinding>inflateInternal(inflater, R.layout.chat_item_dispatcher, null, false, component);
  }

  public static ChatItemDispatcherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemDispatcherBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding class registered for chat_item_dispatcher is used, then
    // casts the result to this type.
    return (ChatItemDispatcherBinding)bind(component, view, R.layout.chat_item_dispatcher);
  }
}
