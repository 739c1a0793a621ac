/*
 * Typed view holder for the fragment_tech_report layout. It exposes eleven views as final fields
 * and provides static inflate and bind factories that turn a LayoutInflater or an existing View
 * into an instance. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_tech_report, so the data binding library picks the concrete class registered
 * for that layout id. The non-deprecated overloads only supply
 * DataBindingUtil.getDefaultComponent() and delegate to the Object-typed ones. No @Bindable
 * variables are declared, so the instance holds nothing beyond the view references.
 */
package com.dorsatro.driverNTSterminal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsatro.driverNTSterminal.R;

public abstract class FragmentTechReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final Button editOdometerBtn;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView odometer;

  @NonNull
  public final TextView plateNumber;

  @NonNull
  public final TextView reportDate;

  @NonNull
  public final RecyclerView reportsListRV;

  @NonNull
  public final ScrollView reportsListSV;

  @NonNull
  public final ImageView signatureImg;

  /**
   * Parameters are in alphabetical order by field name, and the implementation must pass its
   * mapped views in that same order; same-typed TextViews passed in the wrong order would still
   * compile. _localFieldCount is the number of observable local fields tracked by ViewDataBinding,
   * and FragmentTechReportBindingImpl passes 0.
   */
  protected FragmentTechReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView companyName, TextView driverName, Button editOdometerBtn, Guideline guidelineLeft,
      Guideline guidelineRight, TextView odometer, TextView plateNumber, TextView reportDate,
      RecyclerView reportsListRV, ScrollView reportsListSV, ImageView signatureImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.driverName = driverName;
    this.editOdometerBtn = editOdometerBtn;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.odometer = odometer;
    this.plateNumber = plateNumber;
    this.reportDate = reportDate;
    this.reportsListRV = reportsListRV;
    this.reportsListSV = reportsListSV;
    this.signatureImg = signatureImg;
  }

  /**
   * Uses the app-wide default component. With attachToRoot false, root only supplies layout
   * params, and the returned root view is not added to it.
   */
  @NonNull
  public static FragmentTechReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentTechReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_tech_report through DataBindingUtil, which
    // creates the binding class mapped to that layout id.
    return ViewDataBinding.<FragmentTechReportBinding>inflateInternal(inflater, R.layout.fragment_tech_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTechReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, so the root element's XML layout params are
    // not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentTechReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTechReportBinding>inflateInternal(inflater, R.layout.fragment_tech_report, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentTechReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentTechReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns a general ViewDataBinding, hence the cast to this layout's type.
    return (FragmentTechReportBinding)bind(component, view, R.layout.fragment_tech_report);
  }
}
