/*
 * Declares the views of the job_item layout and the job they show, and offers static factories
 * that create the binding. Every inflate overload ends in inflateInternal with R.layout.job_item,
 * and every bind overload ends in bind with that same layout id; the overloads that take no
 * component pass DataBindingUtil's default component. JobItemBindingImpl supplies the view objects
 * through the constructor and implements setJob by storing the job in mJob, which getJob returns.
 */
package com.dorsatro.driverNTSterminal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.dorsatro.driverNTSterminal.datamodel.response.Job;

/**
 * Each view field is final and assigned once in the constructor, so the same view objects stay
 * attached to this binding for its whole life.
 */
public abstract class JobItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton callClientBtn;

  @NonNull
  public final ImageButton callFromBtn;

  @NonNull
  public final ImageButton callToBtn;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView helperIcon;

  @NonNull
  public final TextView helperLbl;

  @NonNull
  public final CardView jobCard;

  @NonNull
  public final LinearLayout linearLayoutFrom;

  @NonNull
  public final LinearLayout linearLayoutTo;

  @NonNull
  public final TextView pickUpTime;

  @NonNull
  public final ImageButton showMapBtnFrom;

  @NonNull
  public final ImageButton showMapBtnTo;

  @NonNull
  public final TextView status;

  @NonNull
  public final View statusIndicator;

  @NonNull
  public final Button takeBtn;

  @NonNull
  public final TextView timeLbl;

  @Bindable
  protected Job mJob;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the other parameters are copied into
   * the fields of the same names, so a subclass must pass its views in exactly this order.
   */
  protected JobItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton callClientBtn, ImageButton callFromBtn, ImageButton callToBtn,
      TextView clientName, Guideline guideline, Guideline guideline4, Guideline guidelineLeft,
      Guideline guidelineRight, Guideline guidelineTop, ImageView helperIcon, TextView helperLbl,
      CardView jobCard, LinearLayout linearLayoutFrom, LinearLayout linearLayoutTo,
      TextView pickUpTime, ImageButton showMapBtnFrom, ImageButton showMapBtnTo, TextView status,
      View statusIndicator, Button takeBtn, TextView timeLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callClientBtn = callClientBtn;
    this.callFromBtn = callFromBtn;
    this.callToBtn = callToBtn;
    this.clientName = clientName;
    this.guideline = guideline;
    this.guideline4 = guideline4;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.helperIcon = helperIcon;
    this.helperLbl = helperLbl;
    this.jobCard = jobCard;
    this.linearLayoutFrom = linearLayoutFrom;
    this.linearLayoutTo = linearLayoutTo;
    this.pickUpTime = pickUpTime;
    this.showMapBtnFrom = showMapBtnFrom;
    this.showMapBtnTo = showMapBtnTo;
    this.status = status;
    this.statusIndicator = statusIndicator;
    this.takeBtn = takeBtn;
    this.timeLbl = timeLbl;
  }

  /**
   * JobItemBindingImpl implements this by storing the job in mJob, setting its job dirty bit and
   * requesting a rebind.
   */
  public abstract void setJob(@Nullable Job job);

  @Nullable
  public Job getJob() {
    return mJob;
  }

  @NonNull
  public static JobItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JobItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<JobItemBinding>inflateInternal(inflater, R.layout.job_item, null, false, component);
  }

  @NonNull
  public static JobItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JobItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JobItemBinding>inflateInternal(inflater, R.layout.job_item, root, attachToRoot, component);
  }

  @NonNull
  public static JobItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JobItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (JobItemBinding)bind(component, view, R.layout.job_item);
  }
}
