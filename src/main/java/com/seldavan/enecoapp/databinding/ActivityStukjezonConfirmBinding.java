/*
 * Declares the typed view holder for the activity_stukjezon_confirm layout: final fields for its
 * named views, a protected StukjeZonConfirmViewModel slot, and static inflate and bind factories.
 * The deprecated overloads do the work through ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind with R.layout.activity_stukjezon_confirm, and the shorter forms delegate to
 * them. mViewModel is written only by a subclass's setViewModel.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.consumption.solarsimulation.viewmodel.StukjeZonConfirmViewModel;

/**
 * Abstract; instances come from the factories below, which return the binding built for this
 * layout.
 */
public abstract class ActivityStukjezonConfirmBinding extends ViewDataBinding {
  public final LinearLayout buttons;

  public final Button cancelButton;

  public final AppCompatCheckBox checkbox;

  public final RelativeLayout disclaimer;

  public final TextView disclaimerText1;

  public final TextView disclaimerText2;

  public final LinearLayout disclaimers;

  public final LinearLayout infoBox;

  public final TextView once;

  public final ImageView openButton;

  public final ScrollView scrollview;

  public final LoaderButtonView submitButton;

  public final TextView titleView;

  public final TextView total;

  public final TextView totalAmount;

  /**
   * Null until a subclass sets it; getViewModel returns it unchanged.
   */
  protected StukjeZonConfirmViewModel mViewModel;

  /**
   * Each view is stored exactly as passed, without checks, so a subclass must supply them in this
   * parameter order.
   */
  public ActivityStukjezonConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttons, Button cancelButton, AppCompatCheckBox checkbox,
      RelativeLayout disclaimer, TextView disclaimerText1, TextView disclaimerText2,
      LinearLayout disclaimers, LinearLayout infoBox, TextView once, ImageView openButton,
      ScrollView scrollview, LoaderButtonView submitButton, TextView titleView, TextView total,
      TextView totalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
    this.cancelButton = cancelButton;
    this.checkbox = checkbox;
    this.disclaimer = disclaimer;
    this.disclaimerText1 = disclaimerText1;
    this.disclaimerText2 = disclaimerText2;
    this.disclaimers = disclaimers;
    this.infoBox = infoBox;
    this.once = once;
    this.openButton = openButton;
    this.scrollview = scrollview;
    this.submitButton = submitButton;
    this.titleView = titleView;
    this.total = total;
    this.totalAmount = totalAmount;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(StukjeZonConfirmViewModel viewModel);

  public StukjeZonConfirmViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityStukjezonConfirmBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityStukjezonConfirmBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the confirm layout under root, attaches it only when attachToRoot
    // is true, and returns the binding typed by the explicit type argument.
    return ViewDataBinding.<ActivityStukjezonConfirmBinding>inflateInternal(inflater, R.layout.activity_stukjezon_confirm, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned binding's getRoot() itself.
   */
  public static ActivityStukjezonConfirmBinding inflate(LayoutInflater inflater) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityStukjezonConfirmBinding inflate(LayoutInflater inflater,
      Object component) {
    // Always detached: no parent and no attach.
    return ViewDataBinding.<ActivityStukjezonConfirmBinding>inflateInternal(inflater, R.layout.activity_stukjezon_confirm, null, false, component);
  }

  public static ActivityStukjezonConfirmBinding bind(View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityStukjezonConfirmBinding bind(View view,
      Object component) {
    // The cast assumes the binding found for this view and layout id is of this class.
    return (ActivityStukjezonConfirmBinding) ViewDataBinding.bind(component, view, R.layout.activity_stukjezon_confirm);
  }
}
