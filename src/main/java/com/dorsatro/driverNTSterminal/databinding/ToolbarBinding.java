/*
 * Abstract data-binding class for the toolbar layout. It holds the refresh button and the toolbar
 * view taken from that layout, plus the bound view model, and a concrete subclass supplies
 * setViewModel. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.toolbar, and the overloads without a component pass DataBindingUtil's default one.
 * getViewModel returns mViewModel, which is null until a view model is assigned.
 */
package com.dorsatro.driverNTSterminal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsatro.driverNTSterminal.R;
import com.dorsatro.driverNTSterminal.ui.toolbar.ToolbarViewModel;

/**
 * Binding for R.layout.toolbar: the toolbar and its refresh button, which calls the view model's
 * refreshJobs.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton toolbarRefreshBtn;

  @NonNull
  public final Toolbar toolbarView;

  @Bindable
  protected ToolbarViewModel mViewModel;

  /**
   * Stores the two views it is handed and passes _localFieldCount to ViewDataBinding unchanged.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton toolbarRefreshBtn, Toolbar toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarRefreshBtn = toolbarRefreshBtn;
    this.toolbarView = toolbarView;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments behave as in LayoutInflater.inflate: the new view is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the inflated toolbar detached, so the caller must
    // add it to a parent.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.toolbar, the layout id passed to bind.
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
