/*
 * Binds the include_contact_details_form layout through data binding. The constructor keeps the
 * child views it is given in final fields, and the static inflate and bind methods resolve that
 * layout into an instance. A CustomerDetailsViewModel is attached through the abstract
 * setViewModel, which an implementing subclass supplies, and is read back through getViewModel. A
 * caller therefore needs an inflated or bound instance before it can set the view model.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.form.FormLayout;
import com.seldavan.enecoapp.common.form.fields.PhoneNumberFormField;
import com.seldavan.enecoapp.common.form.fields.base.EditTextFormField;
import com.seldavan.enecoapp.selfservice.customerdetails.viewmodel.CustomerDetailsViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class IncludeContactDetailsFormBinding extends ViewDataBinding {
  public final MaterialTextView emailHelperText;

  public final FormLayout formLayout;

  public final EditTextFormField housenumber;

  public final MaterialTextView labelText;

  public final PhoneNumberFormField optionalPhone;

  public final PhoneNumberFormField phoneNumber;

  public final AppCompatSpinner suffixSpinner;

  public final EditTextFormField zipcode;

  /**
   * Backs getViewModel. This class never assigns it, so only subclass code can put a value here.
   */
  protected CustomerDetailsViewModel mViewModel;

  public IncludeContactDetailsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView emailHelperText, FormLayout formLayout, EditTextFormField housenumber,
      MaterialTextView labelText, PhoneNumberFormField optionalPhone,
      PhoneNumberFormField phoneNumber, AppCompatSpinner suffixSpinner,
      EditTextFormField zipcode) {
    // The binding component and local field count go to ViewDataBinding unchanged. The views are
    // then kept in public final fields so callers reach them without lookups by id.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailHelperText = emailHelperText;
    this.formLayout = formLayout;
    this.housenumber = housenumber;
    this.labelText = labelText;
    this.optionalPhone = optionalPhone;
    this.phoneNumber = phoneNumber;
    this.suffixSpinner = suffixSpinner;
    this.zipcode = zipcode;
  }

  public abstract void setViewModel(CustomerDetailsViewModel viewModel);

  public CustomerDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public static IncludeContactDetailsFormBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passing a null component makes ViewDataBinding use its default binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static IncludeContactDetailsFormBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Both inflate paths that take a parent end here, so the layout id in this call decides which
    // layout those instances wrap.
    return ViewDataBinding.<IncludeContactDetailsFormBinding>inflateInternal(inflater, R.layout.include_contact_details_form, root, attachToRoot, component);
  }

  public static IncludeContactDetailsFormBinding inflate(LayoutInflater inflater) {
    // The cast to Object selects the component overload, which inflates with no parent.
    return inflate(inflater, (Object) null);
  }

  @Deprecated
  public static IncludeContactDetailsFormBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null root and attach false, the view comes back detached, and LayoutInflater has no
    // parent to build layout parameters for its root.
    return ViewDataBinding.<IncludeContactDetailsFormBinding>inflateInternal(inflater, R.layout.include_contact_details_form, null, false, component);
  }

  public static IncludeContactDetailsFormBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static IncludeContactDetailsFormBinding bind(View view, Object component) {
    // The inherited bind gets this layout's id, and its result is cast back to this binding type.
    return (IncludeContactDetailsFormBinding)bind(component, view, R.layout.include_contact_details_form);
  }
}
