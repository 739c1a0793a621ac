/*
 * Typed holder for the job_detail_fragment layout. It exposes thirty-three views as final fields
 * and two bindable variables, a Job and a JobDetailViewModel, whose setters are abstract and
 * implemented by the concrete class for this layout. The getters return the last value set, which
 * is null before any call. Instances are obtained through the static inflate and bind overloads,
 * which all end in ViewDataBinding.inflateInternal or bind with R.layout.job_detail_fragment. The
 * non-deprecated overloads only add DataBindingUtil.getDefaultComponent(), so a custom component
 * has to go through the deprecated Object-typed forms or DataBindingUtil directly.
 */
package com.dorsatro.driverNTSterminal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsatro.driverNTSterminal.R;
import com.dorsatro.driverNTSterminal.datamodel.response.Job;
import com.dorsatro.driverNTSterminal.ui.jobDetails.JobDetailViewModel;

public abstract class JobDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalDocsTV;

  @NonNull
  public final ImageButton callFromButton;

  @NonNull
  public final ImageButton callToButton;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button changeStatusBtn;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final TextView clientPhone;

  @NonNull
  public final AppCompatImageView costTitle;

  @NonNull
  public final TextView currentStatus;

  @NonNull
  public final TextView distanceLbl;

  /**
   * Guideline views draw nothing; moving one at runtime repositions every view constrained to it,
   * and the same holds for the other guideline fields.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView jobComments;

  @NonNull
  public final LinearLayout linearLayoutFrom;

  @NonNull
  public final LinearLayout linearLayoutTo;

  @NonNull
  public final Button navigateBtn;

  @NonNull
  public final TextView phoneFrom;

  @NonNull
  public final TextView phoneTo;

  @NonNull
  public final TextView price;

  @NonNull
  public final AppCompatImageView profileIcon;

  @NonNull
  public final TextView puTime;

  @NonNull
  public final TextView puTime2;

  @NonNull
  public final TextView siz;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final AppCompatImageView timeIcon;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view2;

  /**
   * Backing field for the layout's job variable. getJob reads it, and the implementation's setJob
   * writes it.
   */
  @Bindable
  protected Job mJob;

  /**
   * Backing field for the layout's viewModel variable. getViewModel reads it, and the
   * implementation's setViewModel writes it.
   */
  @Bindable
  protected JobDetailViewModel mViewModel;

  /**
   * Parameters are in alphabetical order by field name, and the implementation must pass its
   * mapped views in exactly this order. With many same-typed TextViews and Guidelines, passing
   * them in the wrong order still compiles. _localFieldCount is passed to ViewDataBinding for its
   * observable-field tracking.
   */
  protected JobDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView additionalDocsTV, ImageButton callFromButton, ImageButton callToButton,
      Button cancelBtn, Button changeStatusBtn, TextView clientName, TextView clientPhone,
      AppCompatImageView costTitle, TextView currentStatus, TextView distanceLbl,
      Guideline guideline3, Guideline guideline4, Guideline guideline7, Guideline guidelineBottom,
      Guideline guidelineLeft, Guideline guidelineRight, TextView jobComments,
      LinearLayout linearLayoutFrom, LinearLayout linearLayoutTo, Button navigateBtn,
      TextView phoneFrom, TextView phoneTo, TextView price, AppCompatImageView profileIcon,
      TextView puTime, TextView puTime2, TextView siz, TextView textView, TextView textView3,
      TextView textView4, TextView textView5, AppCompatImageView timeIcon, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalDocsTV = additionalDocsTV;
    this.callFromButton = callFromButton;
    this.callToButton = callToButton;
    this.cancelBtn = cancelBtn;
    this.changeStatusBtn = changeStatusBtn;
    this.clientName = clientName;
    this.clientPhone = clientPhone;
    this.costTitle = costTitle;
    this.currentStatus = currentStatus;
    this.distanceLbl = distanceLbl;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline7 = guideline7;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.jobComments = jobComments;
    this.linearLayoutFrom = linearLayoutFrom;
    this.linearLayoutTo = linearLayoutTo;
    this.navigateBtn = navigateBtn;
    this.phoneFrom = phoneFrom;
    this.phoneTo = phoneTo;
    this.price = price;
    this.profileIcon = profileIcon;
    this.puTime = puTime;
    this.puTime2 = puTime2;
    this.siz = siz;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.timeIcon = timeIcon;
    this.view2 = view2;
  }

  /**
   * Abstract: the implementation for this layout decides how a new Job is stored and which views
   * are rebound. The annotation allows null.
   */
  public abstract void setJob(@Nullable Job Job);

  @Nullable
  public Job getJob() {
    // Returns the stored Job reference as it was last set.
    return mJob;
  }

  /**
   * Abstract, like setJob. Null is allowed, and the implementation decides how the change reaches
   * the views.
   */
  public abstract void setViewModel(@Nullable JobDetailViewModel ViewModel);

  @Nullable
  public JobDetailViewModel getViewModel() {
    // Returns the stored view model reference as it was last set.
    return mViewModel;
  }

  @NonNull
  public static JobDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params, and
    // the returned view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static JobDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.job_detail_fragment through DataBindingUtil and returns
    // the binding registered for that layout id.
    return ViewDataBinding.<JobDetailFragmentBinding>inflateInternal(inflater, R.layout.job_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static JobDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's XML layout params are not resolved against a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static JobDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false matches the single-argument form, so the returned root is detached.
    return ViewDataBinding.<JobDetailFragmentBinding>inflateInternal(inflater, R.layout.job_detail_fragment, null, false, component);
  }

  @NonNull
  public static JobDetailFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated job_detail_fragment view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static JobDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns a general ViewDataBinding, hence the cast to this layout's type.
    return (JobDetailFragmentBinding)bind(component, view, R.layout.job_detail_fragment);
  }
}
