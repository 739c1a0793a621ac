/*
 * Typed handle for questionary_item, which holds two radio buttons in a radio group and two
 * bindable values: a name and a nullable Boolean answer. The getters read the protected fields
 * directly. The setters are abstract, so the subclass can record each change, mark the matching
 * views stale and schedule a rebind. The factories inflate the layout or bind an existing view,
 * and each short overload supplies DataBindingUtil's default component to its deprecated
 * counterpart.
 */
package com.dorsatro.driverNTSterminal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsatro.driverNTSterminal.R;

public abstract class QuestionaryItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton negative;

  @NonNull
  public final RadioButton positive;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Written only by the subclass setter; getName returns whatever was last set, including null.
   */
  @Bindable
  protected String mName;

  /**
   * Three states: in the subclass bindings, true checks positive, false checks negative, and null
   * leaves both buttons unchecked.
   */
  @Bindable
  protected Boolean mIsOk;

  protected QuestionaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton negative, RadioButton positive, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negative = negative;
    this.positive = positive;
    this.radioGroup = radioGroup;
  }

  /**
   * The setters are abstract so that the subclass can flag which part of the view is stale before
   * requesting a rebind.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setIsOk(@Nullable Boolean isOk);

  @Nullable
  public Boolean getIsOk() {
    return mIsOk;
  }

  @NonNull
  public static QuestionaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation runs the subclass constructor, which calls invalidateAll, so the first bind of
    // name and isOk is scheduled at once.
    return ViewDataBinding.<QuestionaryItemBinding>inflateInternal(inflater, R.layout.questionary_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuestionaryItemBinding>inflateInternal(inflater, R.layout.questionary_item, null, false, component);
  }

  public static QuestionaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuestionaryItemBinding)bind(component, view, R.layout.questionary_item);
  }
}
