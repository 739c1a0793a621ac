/*
 * Typed handle for the pool_jobs_fragment layout, exposing two text views and a RecyclerView as
 * final fields that the subclass constructor fills once. Instances come from inflating that
 * layout, with or without a parent, or from binding a view already inflated from it. The overloads
 * without a component argument forward to the deprecated ones with DataBindingUtil's default
 * component. Those pass the layout id on to ViewDataBinding's inflateInternal or bind. No bindable
 * variables are declared, so callers set view contents directly through the fields.
 */
package com.dorsatro.driverNTSterminal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsatro.driverNTSterminal.R;

public abstract class PoolJobsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyP;

  @NonNull
  public final TextView lastUpdateTV;

  @NonNull
  public final RecyclerView poolJobsRV;

  /**
   * The subclass must pass the three views in this parameter order: emptyP, lastUpdateTV,
   * poolJobsRV.
   */
  protected PoolJobsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyP, TextView lastUpdateTV, RecyclerView poolJobsRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyP = emptyP;
    this.lastUpdateTV = lastUpdateTV;
    this.poolJobsRV = poolJobsRV;
  }

  @NonNull
  public static PoolJobsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoolJobsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets the root element's layout params be resolved; the view is added to
    // that parent only when attachToRoot is true.
    return ViewDataBinding.<PoolJobsFragmentBinding>inflateInternal(inflater, R.layout.pool_jobs_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PoolJobsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoolJobsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned root is detached, for callers that add it
    // themselves.
    return ViewDataBinding.<PoolJobsFragmentBinding>inflateInternal(inflater, R.layout.pool_jobs_fragment, null, false, component);
  }

  public static PoolJobsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoolJobsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from pool_jobs_fragment, cast to this type.
    return (PoolJobsFragmentBinding)bind(component, view, R.layout.pool_jobs_fragment);
  }
}
