/*
 * Holds typed references to the views of the activity_developer layout, so the developer screen
 * can reach its buttons, spinner, text views and containers without ID lookups. The abstract class
 * only stores the views; ActivityDeveloperBindingImpl finds them in the view tree and passes them
 * up through the constructor. Each static factory resolves to ViewDataBinding.inflateInternal or
 * the static bind, always with R.layout.activity_developer. The three-argument and one-argument
 * forms fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take an explicit component.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.more.MenuItemView;

public abstract class ActivityDeveloperBinding extends ViewDataBinding {
  @NonNull
  public final Button composeComponents;

  @NonNull
  public final Button connectivityButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button directAccess;

  @NonNull
  public final TextView environment;

  @NonNull
  public final Spinner environmentSpinner;

  @NonNull
  public final TextView fcm;

  @NonNull
  public final LinearLayout featureToggleContainer;

  @NonNull
  public final LinearLayout features;

  @NonNull
  public final Button flushCache;

  /**
   * Receives the view with ID happy_power_notification (slot 16 in ActivityDeveloperBindingImpl),
   * not a view whose ID matches this field name.
   */
  @NonNull
  public final TextView mitaNexNotification;

  @NonNull
  public final ConstraintLayout innerContainer;

  @NonNull
  public final LinearLayout links;

  /**
   * Typed as the app's MenuItemView, so the view with ID mockSettings must be that class or the
   * cast in the implementing constructor fails.
   */
  @NonNull
  public final MenuItemView mockSettings;

  @NonNull
  public final TextView pushToken;

  @NonNull
  public final LinearLayout reminders;

  @NonNull
  public final Button remoteFeatureToggles;

  @NonNull
  public final TextView remoteLinks;

  @NonNull
  public final Button resetCampaignButton;

  @NonNull
  public final TextView scheduledReminders;

  @NonNull
  public final Button sendHPNotificationButton;

  @NonNull
  public final Button sendSHNotificationButton;

  @NonNull
  public final Button sendCyneviaNotificationButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes the views positionally in exactly this parameter order, so adding,
   * removing or reordering a parameter means changing the matching cast list in
   * ActivityDeveloperBindingImpl as well, or views land in the wrong fields or fail their casts.
   */
  public ActivityDeveloperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button composeComponents, Button connectivityButton, ConstraintLayout container,
      Button directAccess, TextView environment, Spinner environmentSpinner, TextView fcm,
      LinearLayout featureToggleContainer, LinearLayout features, Button flushCache,
      TextView mitaNexNotification, ConstraintLayout innerContainer, LinearLayout links,
      MenuItemView mockSettings, TextView pushToken, LinearLayout reminders,
      Button remoteFeatureToggles, TextView remoteLinks, Button resetCampaignButton,
      TextView scheduledReminders, Button sendHPNotificationButton,
      Button sendSHNotificationButton, Button sendCyneviaNotificationButton, Toolbar toolbar) {
    // The base class gets the component, the root view and the number of observed local fields,
    // which is 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.composeComponents = composeComponents;
    this.connectivityButton = connectivityButton;
    this.container = container;
    this.directAccess = directAccess;
    this.environment = environment;
    this.environmentSpinner = environmentSpinner;
    this.fcm = fcm;
    this.featureToggleContainer = featureToggleContainer;
    this.features = features;
    this.flushCache = flushCache;
    this.mitaNexNotification = mitaNexNotification;
    this.innerContainer = innerContainer;
    this.links = links;
    this.mockSettings = mockSettings;
    this.pushToken = pushToken;
    this.reminders = reminders;
    this.remoteFeatureToggles = remoteFeatureToggles;
    this.remoteLinks = remoteLinks;
    this.resetCampaignButton = resetCampaignButton;
    this.scheduledReminders = scheduledReminders;
    this.sendHPNotificationButton = sendHPNotificationButton;
    this.sendSHNotificationButton = sendSHNotificationButton;
    this.sendCyneviaNotificationButton = sendCyneviaNotificationButton;
    this.toolbar = toolbar;
  }

  /**
   * Uses the component registered with DataBindingUtil.setDefaultComponent, or null if none was
   * set, and then inflates through the four-argument overload.
   */
  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container and
   * the caller must add the root itself.
   */
  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated activity_developer root instead of inflating a new one.
   */
  @NonNull
  public static ActivityDeveloperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given root, attaching it only when
    // attachToRoot is true, and returns the binding built for that layout.
    return ViewDataBinding.<ActivityDeveloperBinding>inflateInternal(inflater, R.layout.activity_developer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false are fixed here, so this overload always returns a detached view
    // hierarchy.
    return ViewDataBinding.<ActivityDeveloperBinding>inflateInternal(inflater, R.layout.activity_developer, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDeveloperBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind returns the general ViewDataBinding type, so the cast narrows it to this
    // class for the layout ID passed in.
    return (ActivityDeveloperBinding)bind(component, view, R.layout.activity_developer);
  }
}
