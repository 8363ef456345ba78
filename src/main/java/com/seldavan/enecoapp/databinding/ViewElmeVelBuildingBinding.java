/*
 * Abstract data-binding type for the view_energy_profile_building layout. It exposes three spinner
 * form items, the form container, the scroll view and an ElmeVelViewModel variable. A concrete
 * subclass supplies setViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component argument pass null as the component.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.breakdown.profile.view.SpinnerFormItem;
import com.seldavan.enecoapp.breakdown.profile.viewmodel.ElmeVelViewModel;
import com.seldavan.enecoapp.common.form.FormLayout;

public abstract class ViewElmeVelBuildingBinding extends ViewDataBinding {
  public final SpinnerFormItem area;

  public final SpinnerFormItem buildingType;

  public final SpinnerFormItem constructionYear;

  public final FormLayout formLayout;

  public final NestedScrollView nestedScrollView;

  /**
   * Changed only through the subclass's setViewModel; getViewModel returns the model last set, or
   * null before any is set.
   */
  protected ElmeVelViewModel mViewModel;

  public ViewElmeVelBuildingBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final SpinnerFormItem area, final SpinnerFormItem buildingType,
      final SpinnerFormItem constructionYear, final FormLayout formLayout,
      final NestedScrollView nestedScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.buildingType = buildingType;
    this.constructionYear = constructionYear;
    this.formLayout = formLayout;
    this.nestedScrollView = nestedScrollView;
  }

  public abstract void setViewModel(final ElmeVelViewModel viewModel);

  public ElmeVelViewModel getViewModel() {
    return mViewModel;
  }

  public static ViewElmeVelBuildingBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    // Entry point without a component; forwards to the deprecated overload with null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ViewElmeVelBuildingBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    // The result is cast to this abstract type; attachToRoot decides whether the inflated view is
    // added to root.
    return (ViewElmeVelBuildingBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_energy_profile_building, root, attachToRoot, component);
  }

  public static ViewElmeVelBuildingBinding inflate(final LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ViewElmeVelBuildingBinding inflate(final LayoutInflater inflater,
      final Object component) {
    return (ViewElmeVelBuildingBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_energy_profile_building, null, false, component);
  }

  public static ViewElmeVelBuildingBinding bind(final View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ViewElmeVelBuildingBinding bind(final View view,
      final Object component) {
    // Binds an already inflated view, which is expected to be the root of
    // view_energy_profile_building.
    return (ViewElmeVelBuildingBinding) ViewDataBinding.bind(component, view,
        R.layout.view_energy_profile_building);
  }
}
