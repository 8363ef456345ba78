/*
 * Holds typed references to the login screen's views and its two bindable view models, plus static
 * factories that either inflate R.layout.activity_login or wrap a view already inflated from it.
 * The concrete subclass supplies the views through the constructor and implements the two setters,
 * while the getters simply return the protected fields those setters write. Each factory without a
 * component argument passes DataBindingUtil's default component on to its deprecated counterpart,
 * which does the actual work in the base class.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.form.fields.base.EditTextFormField;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.home.messagewidget.ServiceMessageViewModel;
import com.seldavan.enecoapp.home.messagewidget.ServiceMessageWidgetView;
import com.seldavan.enecoapp.login.LoginViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomWrapper;

  @NonNull
  public final EditTextFormField email;

  @NonNull
  public final AppCompatImageView loginSeldavanLogo;

  @NonNull
  public final ServiceMessageWidgetView loginServiceMessageView;

  @NonNull
  public final MaterialTextView loginTitle;

  @NonNull
  public final LoaderButtonView nextButton;

  @NonNull
  public final EditTextFormField password;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the subclass setter; reading it through the getter never schedules a rebind,
   * so the returned model may already differ from what the views currently show.
   */
  @Bindable
  protected ServiceMessageViewModel mServiceMessageViewModel;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the view references are final and stay fixed for the life of the binding.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomWrapper, EditTextFormField email, AppCompatImageView loginSeldavanLogo,
      ServiceMessageWidgetView loginServiceMessageView, MaterialTextView loginTitle,
      LoaderButtonView nextButton, EditTextFormField password, ScrollView scrollview,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomWrapper = bottomWrapper;
    this.email = email;
    this.loginSeldavanLogo = loginSeldavanLogo;
    this.loginServiceMessageView = loginServiceMessageView;
    this.loginTitle = loginTitle;
    this.nextButton = nextButton;
    this.password = password;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind;
   * null is accepted.
   */
  public abstract void setServiceMessageViewModel(@Nullable ServiceMessageViewModel serviceMessageViewModel);

  @Nullable
  public ServiceMessageViewModel getServiceMessageViewModel() {
    return mServiceMessageViewModel;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root, typed by
    // the explicit type argument.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root carries no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_login; the cast relies on the base bind
    // returning this layout's binding type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
