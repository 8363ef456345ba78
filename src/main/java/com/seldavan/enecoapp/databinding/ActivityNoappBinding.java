/*
 * Declares the no-app layout's logout button and its MyAccountViewModel slot, plus the static ways
 * to get a binding. Every inflate overload ends in inflateInternal with R.layout.activity_noapp,
 * and bind attaches to a view that is already inflated. A subclass implements setViewModel and
 * updates the views from the view model.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.more.myaccount.MyAccountViewModel;

public abstract class ActivityNoappBinding extends ViewDataBinding {
  public final LoaderButtonView logout;

  @Bindable
  protected MyAccountViewModel mViewModel;

  public ActivityNoappBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoaderButtonView logout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logout = logout;
  }

  public abstract void setViewModel(@Nullable MyAccountViewModel viewModel);

  @Nullable
  public MyAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNoappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads fill in the default binding component and delegate, so every path
    // reaches the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoappBinding>inflateInternal(inflater, R.layout.activity_noapp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNoappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoappBinding>inflateInternal(inflater, R.layout.activity_noapp, null, false, component);
  }

  public static ActivityNoappBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoappBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from R.layout.activity_noapp.
    return (ActivityNoappBinding)bind(component, view, R.layout.activity_noapp);
  }
}
