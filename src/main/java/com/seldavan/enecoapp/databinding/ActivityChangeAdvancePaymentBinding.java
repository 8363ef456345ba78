/*
 * Declares typed handles for the views of the change advance payment screen, plus the
 * AdvancePaymentViewModel slot that a subclass turns into view updates through the abstract
 * setViewModel. The constructor only stores the widgets the subclass hands over, in the order its
 * parameter list fixes, so a subclass must pass its array slots in that same order. The static
 * factories all resolve to the activity_change_advance_payment layout through the library's
 * inflateInternal or bind, and the plain overloads read the default component and then pass null
 * as the component.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.selfservice.advancepayment.AdvancePaymentSliderView;
import com.seldavan.enecoapp.selfservice.advancepayment.viewmodel.AdvancePaymentViewModel;

public abstract class ActivityChangeAdvancePaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout contentHolder;

  @NonNull
  public final LinearLayout diffHolder;

  @NonNull
  public final TextView diffLabel;

  @NonNull
  public final TextView diffText;

  @NonNull
  public final TextView label;

  @NonNull
  public final RelativeLayout lowerHalf;

  @NonNull
  public final LinearLayout ruler;

  @NonNull
  public final AdvancePaymentSliderView slider;

  /**
   * The subclass drives this button's loading display from the view model's uiState.
   */
  @NonNull
  public final LoaderButtonView submitButton;

  @NonNull
  public final TextView summary;

  @NonNull
  public final RelativeLayout topHalf;

  @Bindable
  public AdvancePaymentViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order, and each is
   * stored unchecked, so a subclass that swaps two same-typed views such as diffLabel and diffText
   * would bind the wrong widget without any error.
   */
  public ActivityChangeAdvancePaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, ImageView close, LinearLayout contentHolder,
      LinearLayout diffHolder, TextView diffLabel, TextView diffText, TextView label,
      RelativeLayout lowerHalf, LinearLayout ruler, AdvancePaymentSliderView slider,
      LoaderButtonView submitButton, TextView summary, RelativeLayout topHalf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.close = close;
    this.contentHolder = contentHolder;
    this.diffHolder = diffHolder;
    this.diffLabel = diffLabel;
    this.diffText = diffText;
    this.label = label;
    this.lowerHalf = lowerHalf;
    this.ruler = ruler;
    this.slider = slider;
    this.submitButton = submitButton;
    this.summary = summary;
    this.topHalf = topHalf;
  }

  public abstract void setViewModel(@Nullable AdvancePaymentViewModel viewModel);

  @Nullable
  public AdvancePaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangeAdvancePaymentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper initializes DataBindingUtil
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Passing root with attachToRoot false still lets the inflater apply the parent's layout
    // parameters, while leaving attachment to the caller.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityChangeAdvancePaymentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ActivityChangeAdvancePaymentBinding>inflateInternal(inflater, R.layout.activity_change_advance_payment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChangeAdvancePaymentBinding inflate(LayoutInflater inflater) {
    // reading the mapper initializes DataBindingUtil
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityChangeAdvancePaymentBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<ActivityChangeAdvancePaymentBinding>inflateInternal(inflater, R.layout.activity_change_advance_payment, null, false, bindingComponent);
  }

  public static ActivityChangeAdvancePaymentBinding bind(@NonNull View view) {
    // reading the mapper initializes DataBindingUtil
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Binds a view already inflated from activity_change_advance_payment, with no custom
    // component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityChangeAdvancePaymentBinding bind(@NonNull View view,
      Object bindingComponent) {
    return (ActivityChangeAdvancePaymentBinding)bind(bindingComponent, view, R.layout.activity_change_advance_payment);
  }
}
