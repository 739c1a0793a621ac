/*
 * Typed holder for the future_jobs_fragment layout. It exposes three views and one bindable
 * String, searchDate, whose setter is abstract so the subclass can mark the value dirty and
 * schedule a rebind. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.future_jobs_fragment; the non-deprecated
 * overloads only add DataBindingUtil.getDefaultComponent(). Callers assign searchDate after
 * inflating, and the getter returns the last value stored, which is null until then.
 */
package com.dorsatro.driverNTSterminal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsatro.driverNTSterminal.R;

public abstract class FutureJobsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyF;

  @NonNull
  public final RecyclerView futureListRV;

  /**
   * Backing value for the layout's searchDate variable. setSearchDate writes it so that the button
   * label is refreshed.
   */
  @Bindable
  protected String mSearchDate;

  @NonNull
  public final Button searchBtn;

  /**
   * Parameters are in alphabetical order by field name. searchBtn comes last here even though it
   * occupies slot 1 in the implementation's mapping.
   */
  protected FutureJobsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyF, RecyclerView futureListRV, Button searchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyF = emptyF;
    this.futureListRV = futureListRV;
    this.searchBtn = searchBtn;
  }

  /**
   * The implementation stores the value, notifies observers of BR.searchDate and requests a
   * rebind, so searchBtn's label changes on the next binding pass.
   */
  public abstract void setSearchDate(@Nullable String SearchDate);

  @Nullable
  public String getSearchDate() {
    // Returns the stored variable, not the text currently shown on searchBtn.
    return mSearchDate;
  }

  @NonNull
  public static FutureJobsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and inflates R.layout.future_jobs_fragment under the given
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FutureJobsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FutureJobsFragmentBinding>inflateInternal(inflater, R.layout.future_jobs_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FutureJobsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FutureJobsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FutureJobsFragmentBinding>inflateInternal(inflater, R.layout.future_jobs_fragment, null, false, component);
  }

  @NonNull
  public static FutureJobsFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated future_jobs_fragment view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FutureJobsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns a general ViewDataBinding, hence the cast.
    return (FutureJobsFragmentBinding)bind(component, view, R.layout.future_jobs_fragment);
  }
}
