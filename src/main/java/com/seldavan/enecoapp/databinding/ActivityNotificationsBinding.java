/*
 * Declares the five views of the notifications onboarding layout and its NotificationsViewModel
 * slot, plus static factories. Each inflate overload ends in inflateInternal with
 * R.layout.activity_notifications. Each bind overload attaches to an existing view of that layout.
 * The subclass supplies setViewModel and the binding logic.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.ScaleFromTopImageView;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.onboarding.notifications.viewmodel.NotificationsViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityNotificationsBinding extends ViewDataBinding {
  /**
   * These view references are final and are set once by the constructor, in the order the subclass
   * passes them.
   */
  public final MaterialTextView body;

  public final ScaleFromTopImageView image;

  public final Button negative;

  public final LoaderButtonView positive;

  public final MaterialTextView title;

  @Bindable
  protected NotificationsViewModel mViewModel;

  public ActivityNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView body, ScaleFromTopImageView image, Button negative, LoaderButtonView positive,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.image = image;
    this.negative = negative;
    this.positive = positive;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

  @Nullable
  public NotificationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The convenience overloads fill in the default binding component and delegate to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, null, false, component);
  }

  public static ActivityNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view from R.layout.activity_notifications.
    return (ActivityNotificationsBinding)bind(component, view, R.layout.activity_notifications);
  }
}
