/*
 * Typed holder for the notification settings layout. It exposes the container, two switches, a
 * not-granted message, a menu item, a reminder view and a toolbar, plus the
 * NotificationsSettingsViewModel it is bound to. setViewModel is abstract; the concrete subclass
 * stores the model in mViewModel and schedules a rebind, and getViewModel just reads that field.
 * The static inflate and bind overloads fill in DataBindingUtil's default component and delegate
 * to the explicit-component forms using R.layout.activity_settings_notifications.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.meterreadings.reminders.AdhocReadingReminderView;
import com.seldavan.enecoapp.more.MenuItemView;
import com.seldavan.enecoapp.selfservice.settings.NotificationsSettingsViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivitySettingsNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SwitchCompat mitaNexSwitch;

  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final MaterialTextView notificationsNotGrantedText;

  @NonNull
  public final MenuItemView notificationsettings;

  @NonNull
  public final AdhocReadingReminderView reminderView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until setViewModel is called, and becomes null again if null is passed.
   */
  public NotificationsSettingsViewModel mViewModel;

  /**
   * Each view field is final and assigned once here; the references come from the subclass's
   * bindings array, already cast to these types.
   */
  public ActivitySettingsNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, SwitchCompat mitaNexSwitch,
      SwitchCompat notificationSwitch, MaterialTextView notificationsNotGrantedText,
      MenuItemView notificationsettings, AdhocReadingReminderView reminderView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mitaNexSwitch = mitaNexSwitch;
    this.notificationSwitch = notificationSwitch;
    this.notificationsNotGrantedText = notificationsNotGrantedText;
    this.notificationsettings = notificationsettings;
    this.reminderView = reminderView;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the concrete binding can mark its dirty bit and request a rebind alongside storing
   * the value.
   */
  public abstract void setViewModel(@Nullable NotificationsSettingsViewModel viewModel);

  @Nullable
  public NotificationsSettingsViewModel getViewModel() {
    // Reads the field without locking; returns null before any model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_settings_notifications; when attachToRoot is true the new view is added to
    // root.
    return ViewDataBinding.<ActivitySettingsNotificationsBinding>inflateInternal(inflater, R.layout.activity_settings_notifications, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsNotificationsBinding>inflateInternal(inflater, R.layout.activity_settings_notifications, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view tree that was already inflated from
    // activity_settings_notifications.
    return (ActivitySettingsNotificationsBinding)bind(component, view, R.layout.activity_settings_notifications);
  }
}
