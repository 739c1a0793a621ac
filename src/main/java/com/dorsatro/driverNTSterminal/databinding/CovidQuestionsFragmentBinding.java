/*
 * Gives typed access to the questions RecyclerView, the submit Button and textView8 of the
 * covid_questions_fragment layout, and holds the CovidQuestionsViewModel the layout refers to.
 * inflate builds the layout, and bind attaches to views already built from it. Both resolve to
 * R.layout.covid_questions_fragment, and the overloads that take a component are deprecated. The
 * subclass's setViewModel writes mViewModel, and getViewModel reads it.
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
import com.dorsatro.driverNTSterminal.ui.covid.CovidQuestionsViewModel;

public abstract class CovidQuestionsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView questionsListRV;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView textView8;

  @Bindable
  protected CovidQuestionsViewModel mViewModel;

  /**
   * Stores the three views the subclass located. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected CovidQuestionsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView questionsListRV, Button submitBtn, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionsListRV = questionsListRV;
    this.submitBtn = submitBtn;
    this.textView8 = textView8;
  }

  /**
   * Left abstract because the subclass marks a dirty bit and requests a rebind in addition to
   * storing the value.
   */
  public abstract void setViewModel(@Nullable CovidQuestionsViewModel viewModel);

  @Nullable
  public CovidQuestionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CovidQuestionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CovidQuestionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates covid_questions_fragment with the given parent and attach choice and returns its
    // binding.
    return ViewDataBinding.<CovidQuestionsFragmentBinding>inflateInternal(inflater, R.layout.covid_questions_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CovidQuestionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CovidQuestionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CovidQuestionsFragmentBinding>inflateInternal(inflater, R.layout.covid_questions_fragment, null, false, component);
  }

  public static CovidQuestionsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CovidQuestionsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding class registered for covid_questions_fragment and casts the result.
    return (CovidQuestionsFragmentBinding)bind(component, view, R.layout.covid_questions_fragment);
  }
}
