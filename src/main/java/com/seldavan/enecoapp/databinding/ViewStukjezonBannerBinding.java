/*
 * Declares the data-binding type for a solar banner layout. Six views with IDs are exposed as
 * final fields, and a SolarViewModel is held for the layout's expressions. Every inflate and bind
 * factory ends in ViewDataBinding's inflateInternal or bind with the view_stukjezon_banner layout
 * ID. When no component is given, DataBindingUtil's default component is used.
 * ViewStukjezonBannerBindingImpl supplies setViewModel and the actual text updates.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ViewStukjezonBannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout amounts;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final LinearLayout firstLine;

  @NonNull
  public final LinearLayout secondLine;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView yourRevenueText;

  /**
   * Protected so the implementation's setViewModel can assign it. It stays null until a model is
   * set, and getViewModel returns it as is.
   */
  @Bindable
  protected SolarViewModel mViewModel;

  public ViewStukjezonBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout amounts, AppCompatButton button, LinearLayout firstLine, LinearLayout secondLine,
      TextView titleView, TextView yourRevenueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amounts = amounts;
    this.button = button;
    this.firstLine = firstLine;
    this.secondLine = secondLine;
    this.titleView = titleView;
    this.yourRevenueText = yourRevenueText;
  }

  /**
   * Left abstract so the implementation can mark its dirty flags and schedule a rebind in addition
   * to storing the model.
   */
  public abstract void setViewModel(@Nullable SolarViewModel viewModel);

  @Nullable
  public SolarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewStukjezonBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that fills in the default component and otherwise behaves like the
    // four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStukjezonBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStukjezonBannerBinding>inflateInternal(inflater, R.layout.view_stukjezon_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStukjezonBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStukjezonBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewStukjezonBannerBinding>inflateInternal(inflater, R.layout.view_stukjezon_banner, null, false, component);
  }

  public static ViewStukjezonBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStukjezonBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the data-binding library which binding to produce for the view, and the
    // result is cast to this type.
    return (ViewStukjezonBannerBinding)bind(component, view, R.layout.view_stukjezon_banner);
  }
}
