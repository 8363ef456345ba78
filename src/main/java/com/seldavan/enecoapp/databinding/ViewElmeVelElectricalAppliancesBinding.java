/*
 * Abstract data-binding type for the view_energy_profile_electrical_appliances layout. It exposes
 * a FastItemSelector for appliances, the form container, its scroll view and an ElmeVelViewModel
 * variable. A subclass supplies setViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads that
 * take no component pass null as the component.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.breakdown.profile.viewmodel.ElmeVelViewModel;
import com.seldavan.enecoapp.common.form.FormLayout;
import com.seldavan.enecoapp.common.views.FastItemSelector;

public abstract class ViewElmeVelElectricalAppliancesBinding extends ViewDataBinding {
  public final FastItemSelector electricAppliances;

  public final FormLayout formLayout;

  public final NestedScrollView nestedScrollView;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns the last model set, or null
   * if none has been.
   */
  protected ElmeVelViewModel mViewModel;

  public ViewElmeVelElectricalAppliancesBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount,
      final FastItemSelector electricAppliances, final FormLayout formLayout,
      final NestedScrollView nestedScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.electricAppliances = electricAppliances;
    this.formLayout = formLayout;
    this.nestedScrollView = nestedScrollView;
  }

  public abstract void setViewModel(final ElmeVelViewModel viewModel);

  public ElmeVelViewModel getViewModel() {
    return mViewModel;
  }

  public static ViewElmeVelElectricalAppliancesBinding inflate(
      final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    // Entry point without a component; delegates to the deprecated overload with null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ViewElmeVelElectricalAppliancesBinding inflate(
      final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot, final Object component) {
    // attachToRoot decides whether the inflated layout is added to root; the result is cast to
    // this abstract type.
    return (ViewElmeVelElectricalAppliancesBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_energy_profile_electrical_appliances, root, attachToRoot, component);
  }

  public static ViewElmeVelElectricalAppliancesBinding inflate(final LayoutInflater inflater) {
    // No parent is given, so the view is not attached and receives no layout params from a parent.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ViewElmeVelElectricalAppliancesBinding inflate(
      final LayoutInflater inflater, final Object component) {
    return (ViewElmeVelElectricalAppliancesBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_energy_profile_electrical_appliances, null, false, component);
  }

  public static ViewElmeVelElectricalAppliancesBinding bind(final View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ViewElmeVelElectricalAppliancesBinding bind(final View view,
      final Object component) {
    // Binds a view that is already inflated; it is expected to be the root of
    // view_energy_profile_electrical_appliances.
    return (ViewElmeVelElectricalAppliancesBinding) ViewDataBinding.bind(component, view,
        R.layout.view_energy_profile_electrical_appliances);
  }
}
