/*
 * Declares the binding for one heat pump calculation list row: four required views exposed as
 * final fields, two bindable variables (a colour theme and a detail item view model) with abstract
 * setters and plain getters, and static factories. The inflate overloads inflate
 * list_item_heat_pump_calculation through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an existing view through ViewDataBinding.bind. Each result is cast to this type, so a
 * concrete subclass supplies the setters and the work of pushing values into the views.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.shared.common.configuration.ColorDefinition;
import com.seldavan.enecoapp.shared.common.viewmodel.heatpump.HeatPumpProductCommonViewModel;

public abstract class ListItemHeatPumpCalculationBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final FrameLayout itemInfo;

  @NonNull
  public final AppCompatTextView itemName;

  @NonNull
  public final AppCompatTextView itemValue;

  /**
   * Written by the subclass setter before it schedules a rebind; getTheme returns it, and it is
   * null until set.
   */
  @Bindable
  protected ColorDefinition mTheme;

  /**
   * Same pattern as mTheme: the subclass setter stores the item here, and getViewModel returns it.
   */
  @Bindable
  protected HeatPumpProductCommonViewModel.Output.Offer.Details.Item mViewModel;

  /**
   * Receives the four views already found in the inflated hierarchy; the base constructor gets the
   * component, the root and the count of observed local fields.
   */
  public ListItemHeatPumpCalculationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemIcon, FrameLayout itemInfo, AppCompatTextView itemName,
      AppCompatTextView itemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = itemIcon;
    this.itemInfo = itemInfo;
    this.itemName = itemName;
    this.itemValue = itemValue;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted.
   */
  public abstract void setTheme(@Nullable ColorDefinition theme);

  @Nullable
  public ColorDefinition getTheme() {
    return mTheme;
  }

  public abstract void setViewModel(
      @Nullable HeatPumpProductCommonViewModel.Output.Offer.Details.Item viewModel);

  @Nullable
  public HeatPumpProductCommonViewModel.Output.Offer.Details.Item getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemHeatPumpCalculationBinding inflate(@NonNull LayoutInflater inflater) {
    // loads DataBindingUtil's mapper before inflating
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Passes null as the component, so the row is inflated with no parent and not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ListItemHeatPumpCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object unused) {
    // x_2Cast only narrows the ViewDataBinding to this type, so the layout must map to this
    // binding class or the cast throws.
    return x_2Cast(ViewDataBinding.inflateInternal(inflater, R.layout.list_item_heat_pump_calculation, null, false, unused));
  }

  @NonNull
  public static ListItemHeatPumpCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // loads DataBindingUtil's mapper before inflating
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // With attachToRoot true the inflater adds the row to root itself; no addView call follows
    // here.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ListItemHeatPumpCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object unused) {
    return x_2Cast(ViewDataBinding.inflateInternal(inflater, R.layout.list_item_heat_pump_calculation, root, attachToRoot, unused));
  }

  public static ListItemHeatPumpCalculationBinding bind(@NonNull View view) {
    // loads DataBindingUtil's mapper before binding
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ListItemHeatPumpCalculationBinding bind(@NonNull View view, @Nullable Object unused) {
    // For a view already inflated from list_item_heat_pump_calculation; the unused argument is
    // passed through as the binding component.
    return (ListItemHeatPumpCalculationBinding) ViewDataBinding.bind(unused, view, R.layout.list_item_heat_pump_calculation);
  }

  private static ListItemHeatPumpCalculationBinding x_2Cast(ViewDataBinding binding) {
    return (ListItemHeatPumpCalculationBinding) binding;
  }
}
