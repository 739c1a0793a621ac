/*
 * Typed handle for report_item. It exposes the card root, five guidelines, two linear layouts and
 * four text views (date, revenue and two unnamed labels), plus a bindable ReportResponse. The
 * protected constructor receives the twelve views from the subclass in a fixed parameter order and
 * stores them once in final fields. getReport returns the last value given to the abstract
 * setReport, which the subclass implements to refresh the texts. The static factories inflate
 * report_item or bind an existing view, and the short forms forward DataBindingUtil's default
 * component to the deprecated ones.
 */
package com.dorsatro.driverNTSterminal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsatro.driverNTSterminal.R;
import com.dorsatro.driverNTSterminal.datamodel.response.ReportResponse;

public abstract class ReportItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineAddress;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final LinearLayout linearLayoutFrom;

  @NonNull
  public final LinearLayout linearLayoutTo;

  @NonNull
  public final TextView reportDate;

  /**
   * The subclass takes the card from slot 0, the root of the layout.
   */
  @NonNull
  public final CardView reportsCard;

  @NonNull
  public final TextView revenue;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView6;

  /**
   * Holds whatever setReport last stored, possibly null; for null the subclass shows null texts
   * and a revenue of "0.0".
   */
  @Bindable
  protected ReportResponse mReport;

  /**
   * The parameters are in alphabetical order of field name, and a subclass must pass the views in
   * exactly this sequence.
   */
  protected ReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineAddress, Guideline guidelineBottom, Guideline guidelineLeft,
      Guideline guidelineRight, Guideline guidelineTop, LinearLayout linearLayoutFrom,
      LinearLayout linearLayoutTo, TextView reportDate, CardView reportsCard, TextView revenue,
      TextView textView2, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineAddress = guidelineAddress;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.linearLayoutFrom = linearLayoutFrom;
    this.linearLayoutTo = linearLayoutTo;
    this.reportDate = reportDate;
    this.reportsCard = reportsCard;
    this.revenue = revenue;
    this.textView2 = textView2;
    this.textView6 = textView6;
  }

  /**
   * The subclass implementation stores the value and schedules a rebind of all six texts.
   */
  public abstract void setReport(@Nullable ReportResponse report);

  @Nullable
  public ReportResponse getReport() {
    return mReport;
  }

  @NonNull
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportItemBinding>inflateInternal(inflater, R.layout.report_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportItemBinding>inflateInternal(inflater, R.layout.report_item, null, false, component);
  }

  public static ReportItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from report_item, because the base lookup result is cast to this type.
    return (ReportItemBinding)bind(component, view, R.layout.report_item);
  }
}
