/*
 * Declares the binding for the intake bottom-sheet layout: ten view references as final fields,
 * plus a bindable view model that the subclass sets through setViewModel. Each static inflate and
 * bind method funnels into inflateInternal or the library bind call with this layout's resource
 * ID. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.common.views.products.SuniverseIntakeViewModel;

public abstract class ActivitySuniverseIntakeBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout contactItems;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout contentHolder;

  @NonNull
  public final LoaderButtonView submitButton;

  @NonNull
  public final TextView title;

  /**
   * Kept for getViewModel. The subclass's setViewModel writes it and then asks for a rebind.
   */
  @Bindable
  protected SuniverseIntakeViewModel mViewModel;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes. The views come from
   * the subclass, already located in the inflated layout.
   */
  public ActivitySuniverseIntakeBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView body, LinearLayout buttons, Button cancelButton,
      AppCompatCheckBox checkbox, ImageView close, LinearLayout contactItems,
      RelativeLayout container, RelativeLayout contentHolder, LoaderButtonView submitButton,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.buttons = buttons;
    this.cancelButton = cancelButton;
    this.checkbox = checkbox;
    this.close = close;
    this.contactItems = contactItems;
    this.container = container;
    this.contentHolder = contentHolder;
    this.submitButton = submitButton;
    this.title = title;
  }

  /**
   * Each subclass decides which flags to mark and which property ID to report when the view model
   * changes.
   */
  public abstract void setViewModel(@Nullable SuniverseIntakeViewModel viewModel);

  @Nullable
  public SuniverseIntakeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySuniverseIntakeBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent: the null root and false attachToRoot come from the overload at
    // the end of this class.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySuniverseIntakeBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuniverseIntakeBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout into root, attaching it only if attachToRoot is true, and returns the
    // binding for the new views.
    return ViewDataBinding.<ActivitySuniverseIntakeBottomsheetBinding>inflateInternal(inflater, R.layout.activity_suniverse_intake_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySuniverseIntakeBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view tree that the caller must add
    // somewhere itself.
    return ViewDataBinding.<ActivitySuniverseIntakeBottomsheetBinding>inflateInternal(inflater, R.layout.activity_suniverse_intake_bottomsheet, null, false, component);
  }

  public static ActivitySuniverseIntakeBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuniverseIntakeBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of this layout; the binding returned is bound to that
    // existing view rather than to a new inflation.
    return (ActivitySuniverseIntakeBottomsheetBinding)bind(component, view, R.layout.activity_suniverse_intake_bottomsheet);
  }
}
