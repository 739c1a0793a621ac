/*
 * Declares the view handles and bindable variables for the reports_fragment layout and leaves the
 * setters to a subclass. The three views are fixed at construction. dateStart, dateEnd,
 * totalRevenue and viewModel live in protected fields that the getters return and the subclass
 * setters write. Every inflate or bind overload ends in inflateInternal or the library bind with
 * R.layout.reports_fragment. When no component is passed, DataBindingUtil's default component is
 * used.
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
import com.dorsatro.driverNTSterminal.ui.reports.ReportsViewModel;

public abstract class ReportsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button dateRangeBtn;

  @NonNull
  public final RecyclerView reportRV;

  @NonNull
  public final TextView total;

  /**
   * The getters read these fields directly. Whether setting one refreshes any view is decided by
   * the subclass setter.
   */
  @Bindable
  protected String mDateStart;

  @Bindable
  protected String mDateEnd;

  @Bindable
  protected String mTotalRevenue;

  @Bindable
  protected ReportsViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount, so the base class tracks no observable fields.
   */
  protected ReportsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button dateRangeBtn, RecyclerView reportRV, TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateRangeBtn = dateRangeBtn;
    this.reportRV = reportRV;
    this.total = total;
  }

  /**
   * This is abstract so the subclass decides whether storing a start date also triggers a rebind.
   */
  public abstract void setDateStart(@Nullable String DateStart);

  @Nullable
  public String getDateStart() {
    return mDateStart;
  }

  public abstract void setDateEnd(@Nullable String DateEnd);

  @Nullable
  public String getDateEnd() {
    return mDateEnd;
  }

  public abstract void setTotalRevenue(@Nullable String TotalRevenue);

  @Nullable
  public String getTotalRevenue() {
    return mTotalRevenue;
  }

  public abstract void setViewModel(@Nullable ReportsViewModel ViewModel);

  @Nullable
  public ReportsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReportsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportsFragmentBinding>inflateInternal(inflater, R.layout.reports_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReportsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ReportsFragmentBinding>inflateInternal(inflater, R.layout.reports_fragment, null, false, component);
  }

  public static ReportsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from reports_fragment. The binding bind returns is cast to this
    // type.
    return (ReportsFragmentBinding)bind(component, view, R.layout.reports_fragment);
  }
}
