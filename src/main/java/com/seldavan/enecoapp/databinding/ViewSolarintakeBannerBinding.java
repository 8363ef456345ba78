/*
 * Declares the data-binding base for the solar intake banner layout. It holds the views that have
 * ids and a SolarViewModel variable, while the generated subclass implements setViewModel and the
 * actual binding. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * and a binding component, which is the default one from DataBindingUtil unless the caller passes
 * another. bind casts the binding that ViewDataBinding creates for an already inflated view of
 * this layout.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.SolarViewModel;

public abstract class ViewSolarintakeBannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout amounts;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView yourRevenueText;

  /**
   * Written by the subclass in setViewModel, so getViewModel returns null until then.
   */
  @Bindable
  protected SolarViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the implementation passes
   * 2 for its two LiveData values.
   */
  public ViewSolarintakeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout amounts, AppCompatButton button, ImageView image, TextView titleView,
      TextView yourRevenueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amounts = amounts;
    this.button = button;
    this.image = image;
    this.titleView = titleView;
    this.yourRevenueText = yourRevenueText;
  }

  public abstract void setViewModel(@Nullable SolarViewModel viewModel);

  @Nullable
  public SolarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewSolarintakeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSolarintakeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSolarintakeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding to create for the inflated views.
    return ViewDataBinding.<ViewSolarintakeBannerBinding>inflateInternal(inflater, R.layout.view_solarintake_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSolarintakeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ViewSolarintakeBannerBinding>inflateInternal(inflater, R.layout.view_solarintake_banner, null, false, component);
  }

  public static ViewSolarintakeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSolarintakeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can pick the binding for this layout.
    return (ViewSolarintakeBannerBinding)bind(component, view, R.layout.view_solarintake_banner);
  }
}
