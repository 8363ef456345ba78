/*
 * Declares the landing layout binding: the button and its holder frame as public views, plus one
 * bindable `Content` model. The static `bind` and `inflate` overloads without a component forward
 * `DataBindingUtil`'s default component to the deprecated overloads. Those load
 * `R.layout.view_happy_power_landing` through `bind` or `inflateInternal` and cast the result. The
 * concrete subclass implements `setModel`, and `getModel` reads back the stored field.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexLandingPageCommonViewModel;

public abstract class ViewMitaNexLandingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton action;

  @NonNull
  public final FrameLayout buttonHolder;

  /**
   * Written only through the subclass's `setModel`. It is null until the first call.
   */
  @Bindable
  protected MitaNexLandingPageCommonViewModel.Output.Content mModel;

  /**
   * Only `action` and `buttonHolder` are exposed here; other views of the layout are not reachable
   * through this type.
   */
  public ViewMitaNexLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton action, FrameLayout buttonHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.buttonHolder = buttonHolder;
  }

  /**
   * Works only on a root inflated from `view_happy_power_landing`, because the result is cast to
   * this type.
   */
  public static ViewMitaNexLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing `attachToRoot` true adds the tree to `root`; false only borrows its layout params.
   */
  public static ViewMitaNexLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMitaNexLandingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMitaNexLandingBinding)bind(component, view, R.layout.view_happy_power_landing);
  }

  @Deprecated
  @NonNull
  public static ViewMitaNexLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewMitaNexLandingBinding)inflateInternal(inflater, R.layout.view_happy_power_landing, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMitaNexLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMitaNexLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewMitaNexLandingBinding)inflateInternal(inflater, R.layout.view_happy_power_landing, null, false, component);
  }

  /**
   * Implementations store `model` and schedule a rebind. A null model is accepted.
   */
  public abstract void setModel(@Nullable MitaNexLandingPageCommonViewModel.Output.Content model);

  /**
   * Returns the last value given to `setModel`, without any copy.
   */
  @Nullable
  public MitaNexLandingPageCommonViewModel.Output.Content getModel() {
    return mModel;
  }
}
