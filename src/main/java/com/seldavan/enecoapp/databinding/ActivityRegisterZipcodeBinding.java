/*
 * Abstract data-binding holder for the register zipcode layout. It exposes that layout's views as
 * final fields and keeps the RegisterZipcodeViewModel whose values a subclass writes into them.
 * Every inflate and bind factory ends in a ViewDataBinding call with
 * R.layout.activity_register_zipcode, so the concrete binding comes from the DataBindingUtil
 * mapper, not from this class. Callers inflate or bind first, then call setViewModel; view
 * contents change only on the rebind that setViewModel schedules.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.form.fields.base.EditTextFormField;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.register.viewmodel.RegisterZipcodeViewModel;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("unchecked") public abstract class ActivityRegisterZipcodeBinding extends ViewDataBinding {
  /**
   * Last view model given to setViewModel, or null before the first call; it is protected so the
   * subclass can store it and read it back during a rebind.
   */
  protected RegisterZipcodeViewModel mViewModel;

  @NonNull
  public final MaterialTextView bodyText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditTextFormField houseNumber;

  @NonNull
  public final LoaderButtonView nextButton;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final EditTextFormField suffix;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditTextFormField zipcode;

  @NonNull
  public final MaterialTextView zipcodeError;

  /**
   * _localFieldCount tells the base class how many observable sources it can track. The views
   * arrive already looked up, in the same order as the fields they fill.
   */
  public ActivityRegisterZipcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView bodyText, ConstraintLayout container, EditTextFormField houseNumber,
      LoaderButtonView nextButton, ScrollView scrollview, EditTextFormField suffix,
      MaterialTextView title, Toolbar toolbar, EditTextFormField zipcode,
      MaterialTextView zipcodeError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyText = bodyText;
    this.container = container;
    this.houseNumber = houseNumber;
    this.nextButton = nextButton;
    this.scrollview = scrollview;
    this.suffix = suffix;
    this.title = title;
    this.toolbar = toolbar;
    this.zipcode = zipcode;
    this.zipcodeError = zipcodeError;
  }

  /**
   * The subclass stores the model and marks every bound value as stale, so all views are rewritten
   * from the new model on the next rebind.
   */
  public abstract void setViewModel(@Nullable RegisterZipcodeViewModel viewModel);

  @Nullable
  public RegisterZipcodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterZipcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // A null component makes the base class use the default component read just above.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterZipcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; root is otherwise used only
    // for layout parameters.
    return ViewDataBinding.<ActivityRegisterZipcodeBinding>inflateInternal(inflater, R.layout.activity_register_zipcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterZipcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterZipcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterZipcodeBinding>inflateInternal(inflater, R.layout.activity_register_zipcode, null, false, component);
  }

  public static ActivityRegisterZipcodeBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Binds a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityRegisterZipcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call looks up the binding class by layout id; the cast narrows its result to
    // this type.
    return (ActivityRegisterZipcodeBinding) bind(component, view, R.layout.activity_register_zipcode);
  }
}
