/*
 * Base data binding for the customer-contact bottom sheet layout. It holds typed, non-null
 * references to eight of the layout's views plus the NbaCustomerContactViewModel variable, and
 * offers static inflate and bind entry points. A subclass supplies setViewModel and the logic that
 * binds values to views. Every entry point ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the activity_nba_customercontact_bottom_sheet layout id.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.form.FormLayout;
import com.seldavan.enecoapp.common.form.fields.base.EditTextFormField;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.home.nba.customerinfo.NbaCustomerContactViewModel;

public abstract class ActivityNbaCustomercontactBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LoaderButtonView cancelButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout contentHolder;

  @NonNull
  public final FormLayout formLayout;

  @NonNull
  public final EditTextFormField inputForm;

  @NonNull
  public final TextView textTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final LoaderButtonView updateButton;

  /**
   * Returned by getViewModel; it stays null until a view model is set.
   */
  @Bindable
  @Nullable
  protected NbaCustomerContactViewModel mViewModel;

  /**
   * The view arguments arrive already resolved from the layout. _localFieldCount tells the base
   * class how many observed fields the subclass will register.
   */
  public ActivityNbaCustomercontactBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull LoaderButtonView cancelButton,
      @NonNull RelativeLayout container, @NonNull LinearLayout contentHolder,
      @NonNull FormLayout formLayout, @NonNull EditTextFormField inputForm,
      @NonNull TextView textTextView, @NonNull TextView titleTextView,
      @NonNull LoaderButtonView updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.container = container;
    this.contentHolder = contentHolder;
    this.formLayout = formLayout;
    this.inputForm = inputForm;
    this.textTextView = textTextView;
    this.titleTextView = titleTextView;
    this.updateButton = updateButton;
  }

  /**
   * The shown implementation stores the value, sets its dirty flag and requests a rebind, so the
   * new view model reaches the views on the next pass.
   */
  public abstract void setViewModel(@Nullable NbaCustomerContactViewModel viewModel);

  @Nullable
  public NbaCustomerContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNbaCustomercontactBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // ensures DataBindingUtil is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with no component, so attachToRoot decides whether
    // the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityNbaCustomercontactBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_nba_customercontact_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNbaCustomercontactBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // ensures DataBindingUtil is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Resolves to the (inflater, component) overload with a null component, which inflates with no
    // parent and does not attach.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityNbaCustomercontactBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_nba_customercontact_bottom_sheet, null, false, component);
  }

  public static ActivityNbaCustomercontactBottomSheetBinding bind(@NonNull View view) {
    // ensures DataBindingUtil is initialized
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Binds an existing view hierarchy inflated from this layout, with no component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityNbaCustomercontactBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type.
    return (ActivityNbaCustomercontactBottomSheetBinding) ViewDataBinding.bind(component, view, R.layout.activity_nba_customercontact_bottom_sheet);
  }
}
