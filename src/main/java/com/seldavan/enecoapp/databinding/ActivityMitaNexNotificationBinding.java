/*
 * Declares the typed handle for the R.layout.activity_happy_power_notification layout: it exposes
 * the container view and holds the notification view model, while a concrete subclass supplies
 * setModel and the binding logic. Callers get an instance from an inflate overload, which builds a
 * new view tree from the layout, or from bind, which wraps a tree already inflated from it. Every
 * overload ends in the four- or two-argument form that hands the layout id to ViewDataBinding.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.mitanex.notification.MitaNexNotificationViewModel;

public abstract class ActivityMitaNexNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  @Bindable
  protected MitaNexNotificationViewModel mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch.
   */
  public ActivityMitaNexNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setModel(@Nullable MitaNexNotificationViewModel model);

  @Nullable
  public MitaNexNotificationViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMitaNexNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards with a null binding component to the four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityMitaNexNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the returned root itself.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityMitaNexNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMitaNexNotificationBinding>inflateInternal(inflater, R.layout.activity_happy_power_notification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMitaNexNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMitaNexNotificationBinding>inflateInternal(inflater, R.layout.activity_happy_power_notification, null, false, component);
  }

  public static ActivityMitaNexNotificationBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityMitaNexNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMitaNexNotificationBinding)bind(component, view, R.layout.activity_happy_power_notification);
  }
}
