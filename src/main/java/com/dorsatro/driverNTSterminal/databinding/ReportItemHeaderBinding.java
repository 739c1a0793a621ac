/*
 * Typed handle for report_item_header, holding two bindable strings, a date and a total, and no
 * view fields. The getters return the protected fields, while the abstract setters leave storage
 * and rebinding to a subclass. Instances are made by inflating the layout, with or without a
 * parent, or by binding a view already inflated from it. Each short factory passes
 * DataBindingUtil's default component to its deprecated form, which hands the layout id to
 * ViewDataBinding.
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

public abstract class ReportItemHeaderBinding extends ViewDataBinding {
  /**
   * Stored as given, null included; getDate returns it unchanged, and the same holds for mTotal
   * and getTotal.
   */
  @Bindable
  protected String mDate;

  @Bindable
  protected String mTotal;

  /**
   * No views are passed, so all content reaches the layout through date and total.
   */
  protected ReportItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setTotal(@Nullable String total);

  @Nullable
  public String getTotal() {
    return mTotal;
  }

  @NonNull
  public static ReportItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportItemHeaderBinding>inflateInternal(inflater, R.layout.report_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static ReportItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller attaches the returned root itself.
    return ViewDataBinding.<ReportItemHeaderBinding>inflateInternal(inflater, R.layout.report_item_header, null, false, component);
  }

  public static ReportItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReportItemHeaderBinding)bind(component, view, R.layout.report_item_header);
  }
}
