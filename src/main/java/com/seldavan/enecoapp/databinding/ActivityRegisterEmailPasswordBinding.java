/*
 * Declares the typed binding for the email-and-password registration layout. The layout's title,
 * body, scroll view, toolbar and loader button are exposed as final fields, and the class holds
 * the view model that a concrete subclass pushes into the views. The static inflate and bind
 * factories go through the data binding library, which picks the concrete binding for
 * R.layout.activity_register_email_password. The shorter overloads fill in the default binding
 * component.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.register.viewmodel.RegisterEmailPasswordViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityRegisterEmailPasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView body;

  @NonNull
  public final LoaderButtonView nextButton;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last model given to setViewModel, and getViewModel returns it as is. It is null
   * until a model is set, or after null is set.
   */
  @Bindable
  protected RegisterEmailPasswordViewModel mViewModel;

  /**
   * The subclass looks these views up and passes them in. The base class uses _localFieldCount to
   * size its table of observed fields.
   */
  public ActivityRegisterEmailPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView body, LoaderButtonView nextButton, ScrollView scrollview,
      MaterialTextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.nextButton = nextButton;
    this.scrollview = scrollview;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable RegisterEmailPasswordViewModel viewModel);

  @Nullable
  public RegisterEmailPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterEmailPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterEmailPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterEmailPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal lets the library choose the binding class registered for this layout id.
    // When attachToRoot is true the inflated view is added to root.
    return ViewDataBinding.<ActivityRegisterEmailPasswordBinding>inflateInternal(inflater, R.layout.activity_register_email_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterEmailPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterEmailPasswordBinding>inflateInternal(inflater, R.layout.activity_register_email_password, null, false, component);
  }

  public static ActivityRegisterEmailPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterEmailPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view was inflated from this layout, because the library resolves
    // the binding by this layout id.
    return (ActivityRegisterEmailPasswordBinding)bind(component, view, R.layout.activity_register_email_password);
  }
}
