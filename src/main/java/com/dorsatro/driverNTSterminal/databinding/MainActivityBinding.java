/*
 * Holds the main screen's views as public final fields, plus a MainActivityViewModel slot. Static
 * inflate and bind entry points all resolve R.layout.main_activity through ViewDataBinding. Each
 * field is filled once in the constructor from the views that the subclass collects, so none can
 * be reassigned later. Calls without a component use DataBindingUtil.getDefaultComponent(), and
 * the deprecated overloads pass one explicitly.
 */
package com.dorsatro.driverNTSterminal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dorsatro.driverNTSterminal.R;
import com.dorsatro.driverNTSterminal.ui.mainActivity.MainActivityViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

/**
 * Binding for R.layout.main_activity: drawer, toolbar with its refresh and Zello buttons, bottom
 * navigation, loading and content groups, and the drawer's privacy and version texts. The nav
 * host is a fragment tag and has no field.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and is non-null for the binding's lifetime.
   */
  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView privacyTV;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarRefreshBtn;

  @NonNull
  public final ImageButton toolbarZelloBtn;

  /**
   * No expression reads it; the setter only stores it.
   */
  @Bindable
  protected MainActivityViewModel mViewModel;

  /**
   * The parameter order must match the casts in the subclass's super call. The eleven views arrive
   * sorted by field name, not in layout order, from bottomNavView to toolbarZelloBtn.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavView, Group contentGroup, DrawerLayout drawerLayout,
      ProgressBar loadingBar, Group loadingGroup, ConstraintLayout mainLayout,
      NavigationView navigationView, TextView privacyTV, Toolbar toolbar,
      ImageButton toolbarRefreshBtn, ImageButton toolbarZelloBtn) {
    // _localFieldCount is the number of observed slots, and MainActivityBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavView = bottomNavView;
    this.contentGroup = contentGroup;
    this.drawerLayout = drawerLayout;
    this.loadingBar = loadingBar;
    this.loadingGroup = loadingGroup;
    this.mainLayout = mainLayout;
    this.navigationView = navigationView;
    this.privacyTV = privacyTV;
    this.toolbar = toolbar;
    this.toolbarRefreshBtn = toolbarRefreshBtn;
    this.toolbarZelloBtn = toolbarZelloBtn;
  }

  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  @Nullable
  public MainActivityViewModel getViewModel() {
    // Returns the value last given to setViewModel, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root becomes the parent of the inflated tree. Otherwise it only
    // supplies layout params.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout params of the layout's root element are not applied.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from main_activity, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout on the given view, then casts it to this
    // type.
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
