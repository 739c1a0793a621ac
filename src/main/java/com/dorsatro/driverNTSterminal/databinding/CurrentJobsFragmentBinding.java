/*
 * Gives typed access to the currentJobsRV list, the emptyC text and the lastUpdate text of the
 * current_jobs_fragment layout, and holds the String shown in lastUpdate. inflate builds the
 * layout, and bind attaches to views already built from it. Both resolve to
 * R.layout.current_jobs_fragment, and the overloads that take a component are deprecated. The
 * subclass's setLastUpdate writes mLastUpdate, and getLastUpdate reads it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorsatro.driverNTSterminal.R;

public abstract class CurrentJobsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView currentJobsRV;

  @NonNull
  public final TextView emptyC;

  @NonNull
  public final TextView lastUpdate;

  @Bindable
  protected String mLastUpdate;

  /**
   * Stores the three views the subclass located. _localFieldCount is forwarded to ViewDataBinding.
   */
  protected CurrentJobsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView currentJobsRV, TextView emptyC, TextView lastUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentJobsRV = currentJobsRV;
    this.emptyC = emptyC;
    this.lastUpdate = lastUpdate;
  }

  /**
   * Left abstract because the subclass flags the change and schedules a rebind.
   */
  public abstract void setLastUpdate(@Nullable String lastUpdate);

  @Nullable
  public String getLastUpdate() {
    return mLastUpdate;
  }

  @NonNull
  public static CurrentJobsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CurrentJobsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates current_jobs_fragment with the given parent and attach choice.
    return ViewDataBinding.<CurrentJobsFragmentBinding>inflateInternal(inflater, R.layout.current_jobs_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CurrentJobsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CurrentJobsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CurrentJobsFragmentBinding>inflateInternal(inflater, R.layout.current_jobs_fragment, null, false, component);
  }

  public static CurrentJobsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurrentJobsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the binding class registered for current_jobs_fragment and casts the result to this
    // type.
    return (CurrentJobsFragmentBinding)bind(component, view, R.layout.current_jobs_fragment);
  }
}
