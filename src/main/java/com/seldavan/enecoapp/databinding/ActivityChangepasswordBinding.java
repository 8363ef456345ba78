/*
 * Declares handles for the activity_changepassword views, namely three EditTextFormField inputs, a
 * LoaderButtonView and a Toolbar, plus a viewModel variable. Unlike the other bindings here, the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() instead of
 * null. Any default component set for the application therefore reaches inflateInternal and bind.
 * The view model sits in the @Bindable field mViewModel, is written through the abstract
 * setViewModel and is read by getViewModel.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.form.fields.base.EditTextFormField;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.more.changepassword.ChangePasswordViewModel;

public abstract class ActivityChangepasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditTextFormField confirmPassword;

  @NonNull
  public final EditTextFormField newPassword;

  @NonNull
  public final EditTextFormField oldPassword;

  @NonNull
  public final LoaderButtonView saveButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until setViewModel is called, and getViewModel returns it as stored.
   */
  @Bindable
  protected ChangePasswordViewModel mViewModel;

  /**
   * The three EditTextFormField parameters share a type, so their order alone decides which field
   * gets which input view.
   */
  public ActivityChangepasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditTextFormField confirmPassword, EditTextFormField newPassword,
      EditTextFormField oldPassword, LoaderButtonView saveButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPassword = confirmPassword;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // If no default component has been set, getDefaultComponent returns null, and this behaves
    // like the plain null forwarding in the other bindings.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangepasswordBinding bind(@NonNull View view) {
    // Binds an already inflated activity_changepassword view, passing the default component to the
    // two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_changepassword, optionally into root, and returns
    // its binding typed as this class.
    return ViewDataBinding.<ActivityChangepasswordBinding>inflateInternal(inflater, R.layout.activity_changepassword, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangepasswordBinding>inflateInternal(inflater, R.layout.activity_changepassword, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChangepasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another class.
    return (ActivityChangepasswordBinding)bind(component, view, R.layout.activity_changepassword);
  }
}
