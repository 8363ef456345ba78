/*
 * Declares the abstract data-binding type for a dashboard settings layout. It holds four text
 * buttons, a constraint group of link buttons and the ConstraintLayout root as public fields, each
 * set once in the constructor. Every static inflate and bind method routes through ViewDataBinding
 * for layout view_happy_power_dashboard_settings and casts the result to this type. The overloads
 * without a component pass null.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class ViewMitaNexDashboardSettingsBinding extends ViewDataBinding {
  public final MaterialTextView chooseMomentButton;

  public final Group linkButtonGroup;

  public final MaterialTextView manageButton;

  public final ConstraintLayout root;

  public final MaterialTextView terminateButton;

  public final MaterialTextView termsButton;

  public ViewMitaNexDashboardSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView chooseMomentButton, Group linkButtonGroup,
      MaterialTextView manageButton, ConstraintLayout root, MaterialTextView terminateButton,
      MaterialTextView termsButton) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks; the
    // subclass in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseMomentButton = chooseMomentButton;
    this.linkButtonGroup = linkButtonGroup;
    this.manageButton = manageButton;
    this.root = root;
    this.terminateButton = terminateButton;
    this.termsButton = termsButton;
  }

  public static ViewMitaNexDashboardSettingsBinding inflate(LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ViewMitaNexDashboardSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The three-argument overload forwards with a null component to the deprecated overload, which
    // does the inflation.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ViewMitaNexDashboardSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // the result is cast to this type. The cast fails if the layout resource is bound to a
    // different binding type.
    return (ViewMitaNexDashboardSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_happy_power_dashboard_settings, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewMitaNexDashboardSettingsBinding inflate(LayoutInflater inflater,
      Object component) {
    // This overload inflates with no parent and never attaches, so the caller must add the root
    // view itself.
    return (ViewMitaNexDashboardSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_happy_power_dashboard_settings, null, false, component);
  }

  public static ViewMitaNexDashboardSettingsBinding bind(View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // bind on an existing view forwards with a null component to the deprecated overload, which
    // wraps the view for the same layout resource.
    return bind(view, null);
  }

  @Deprecated
  public static ViewMitaNexDashboardSettingsBinding bind(View view,
      Object component) {
    return (ViewMitaNexDashboardSettingsBinding)bind(component, view, R.layout.view_happy_power_dashboard_settings);
  }
}
