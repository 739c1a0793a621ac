/*
 * Exposes the views of tech_inspection_fragment: header TextViews for company, driver, plate,
 * report type and date, an odometer ProgressView, a questions RecyclerView inside a ScrollView, a
 * check-all CheckBox and a submit Button. It also declares two bindable variables, a view model
 * and the fragment itself. Subclass setters write mViewModel and mFragment, and the getters return
 * them. All static inflate and bind overloads pass R.layout.tech_inspection_fragment to the
 * library, using DataBindingUtil's default component when none is supplied.
 */
package com.dorsatro.driverNTSterminal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.youkai.progressview.ProgressView;

import com.dorsatro.driverNTSterminal.R;
import com.dorsatro.driverNTSterminal.ui.techInspection.TechInspectionFragment;
import com.dorsatro.driverNTSterminal.ui.techInspection.TechInspectionViewModel;

public abstract class TechInspectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkAllSwitch;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final ProgressView odometerValue;

  @NonNull
  public final TextView plateNumber;

  @NonNull
  public final RecyclerView questionsListRV;

  @NonNull
  public final TextView reportDate;

  @NonNull
  public final TextView reportType;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView textView8;

  /**
   * getViewModel reads this field. Whether setting it refreshes any view is up to the subclass.
   */
  @Bindable
  protected TechInspectionViewModel mViewModel;

  /**
   * Holding the fragment lets a click handler in the subclass call methods on it.
   */
  @Bindable
  protected TechInspectionFragment mFragment;

  /**
   * The eleven views arrive in parameter order, and the subclass matches that order to its array
   * slots. Each is assigned once and never changes.
   */
  protected TechInspectionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkAllSwitch, TextView companyName, TextView driverName,
      ProgressView odometerValue, TextView plateNumber, RecyclerView questionsListRV,
      TextView reportDate, TextView reportType, ScrollView scrollView2, Button submitBtn,
      TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAllSwitch = checkAllSwitch;
    this.companyName = companyName;
    this.driverName = driverName;
    this.odometerValue = odometerValue;
    this.plateNumber = plateNumber;
    this.questionsListRV = questionsListRV;
    this.reportDate = reportDate;
    this.reportType = reportType;
    this.scrollView2 = scrollView2;
    this.submitBtn = submitBtn;
    this.textView8 = textView8;
  }

  public abstract void setViewModel(@Nullable TechInspectionViewModel ViewModel);

  @Nullable
  public TechInspectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This is abstract so the subclass can mark a dirty bit and request a rebind when it is set.
   */
  public abstract void setFragment(@Nullable TechInspectionFragment Fragment);

  @Nullable
  public TechInspectionFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static TechInspectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses whether the inflated view is attached to root. The default component is
    // filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TechInspectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TechInspectionFragmentBinding>inflateInternal(inflater, R.layout.tech_inspection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TechInspectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TechInspectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root to a container.
    return ViewDataBinding.<TechInspectionFragmentBinding>inflateInternal(inflater, R.layout.tech_inspection_fragment, null, false, component);
  }

  public static TechInspectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TechInspectionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from tech_inspection_fragment. bind maps it and the result is cast
    // to this type.
    return (TechInspectionFragmentBinding)bind(component, view, R.layout.tech_inspection_fragment);
  }
}
