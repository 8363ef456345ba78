/*
 * Abstract data-binding holder for the boiler-comfort error bottom sheet. It keeps the sheet's
 * five views as final fields, plus a bindable BottomSheetInfo whose title and body the subclass
 * writes into the two text views. setViewModel is abstract, so a concrete subclass such as
 * ActivityBoilercomforErrorBottomsheetBindingImpl turns a new model into a rebind. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_boilercomfor_error_bottomsheet.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.boilercomfort.questions.BottomSheetInfo;

public abstract class ActivityBoilercomforErrorBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bodyTextView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout contentHolder;

  @NonNull
  public final TextView titleTextView;

  /**
   * Holds the BottomSheetInfo whose title and body are copied into titleTextView and bodyTextView;
   * a null model clears both texts.
   */
  @Bindable
  protected BottomSheetInfo mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes no LiveData or
   * observable field.
   */
  public ActivityBoilercomforErrorBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView bodyTextView, Button cancelButton,
      RelativeLayout container, LinearLayout contentHolder, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyTextView = bodyTextView;
    this.cancelButton = cancelButton;
    this.container = container;
    this.contentHolder = contentHolder;
    this.titleTextView = titleTextView;
  }

  /**
   * Implementations store the model in mViewModel and request a rebind so both text views refresh.
   */
  public abstract void setViewModel(@Nullable BottomSheetInfo viewModel);

  @Nullable
  public BottomSheetInfo getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the given parent and attach flag, passing a null component.
   */
  @NonNull
  public static ActivityBoilercomforErrorBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ActivityBoilercomforErrorBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityBoilercomforErrorBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads arrive at inflateInternal with this layout's resource id.
    return ViewDataBinding.<ActivityBoilercomforErrorBottomsheetBinding>inflateInternal(inflater, R.layout.activity_boilercomfor_error_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBoilercomforErrorBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBoilercomforErrorBottomsheetBinding>inflateInternal(inflater, R.layout.activity_boilercomfor_error_bottomsheet, null, false, component);
  }

  /**
   * Wraps an existing view of this layout without a component.
   */
  public static ActivityBoilercomforErrorBottomsheetBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityBoilercomforErrorBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base bind.
    return (ActivityBoilercomforErrorBottomsheetBinding)bind(component, view, R.layout.activity_boilercomfor_error_bottomsheet);
  }
}
