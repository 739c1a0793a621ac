/*
 * Abstract binding type for chat_fragment. It exposes the three views that have ids as public
 * fields for the fragment to use directly and holds the ChatViewModel. The subclass implements
 * setViewModel. The inflate and bind overloads mirror the other binding classes: the
 * component-less versions use DataBindingUtil.getDefaultComponent(), and all of them route to
 * ViewDataBinding with R.layout.chat_fragment.
 */
package com.dorsatro.driverNTSterminal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsatro.driverNTSterminal.R;
import com.dorsatro.driverNTSterminal.ui.chat.ChatViewModel;

/**
 * Binding for R.layout.chat_fragment: the message input is bound two-way to
 * viewModel.messageInputText, the send button calls viewModel.sendMessage and the video button
 * viewModel.messageApi.generateVideoLink.
 */
public abstract class ChatFragmentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view mapped for R.id.chatRV.
   */
  @NonNull
  public final RecyclerView chatRV;

  /**
   * Set once in the constructor from the view mapped for R.id.participantChoose.
   */
  @NonNull
  public final Button participantChoose;

  /**
   * Set once in the constructor from the view mapped for R.id.swipeRefreshChat.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshChat;

  /**
   * Written only by the subclass's setViewModel. The click handlers and the text listener read it
   * at event time.
   */
  @Bindable
  protected ChatViewModel mViewModel;

  /**
   * The subclass passes views it has already resolved, so these fields are final and set before
   * any binding runs.
   */
  protected ChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chatRV, Button participantChoose, SwipeRefreshLayout swipeRefreshChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRV = chatRV;
    this.participantChoose = participantChoose;
    this.swipeRefreshChat = swipeRefreshChat;
  }

  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatFragmentBinding>inflateInternal(inflater, R.layout.chat_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatFragmentBinding>inflateInternal(inflater, R.layout.chat_fragment, null, false, component);
  }

  public static ChatFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from chat_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatFragmentBinding)bind(component, view, R.layout.chat_fragment);
  }
}
