/*
 * Holds the three views of the tech_report_item layout (a text label, an image and a guideline)
 * and gives static factories that either inflate that layout or attach to a view already built
 * from it. Each overload without a component argument passes DataBindingUtil's default component
 * to its deprecated twin. The twin hands the fixed layout id to ViewDataBinding's inflateInternal
 * or bind. The class is abstract, so every instance comes from a subclass that fills the fields
 * through the protected constructor.
 */
package com.dorsatro.driverNTSterminal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsatro.driverNTSterminal.R;

public abstract class TechReportItemBinding extends ViewDataBinding {
  public final TextView columnName;

  /**
   * The value column is shown as an image, not as text.
   */
  public final ImageView columnValue;

  public final Guideline guideline5;

  protected TechReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView columnName, ImageView columnValue, Guideline guideline5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.columnName = columnName;
    this.columnValue = columnValue;
    this.guideline5 = guideline5;
  }

  public static TechReportItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TechReportItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<TechReportItemBinding>inflateInternal(inflater, R.layout.tech_report_item, root, attachToRoot, component);
  }

  public static TechReportItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TechReportItemBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false returns a detached view, so no parent layout params
    // are applied and the caller must add it to a hierarchy.
    return ViewDataBinding.<TechReportItemBinding>inflateInternal(inflater, R.layout.tech_report_item, null, false, component);
  }

  public static TechReportItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TechReportItemBinding bind(View view, Object component) {
    // The cast relies on bind resolving the view against tech_report_item.
    return (TechReportItemBinding)bind(component, view, R.layout.tech_report_item);
  }
}
