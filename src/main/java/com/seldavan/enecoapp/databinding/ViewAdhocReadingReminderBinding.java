package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.ArrowView;
import com.seldavan.enecoapp.meterreadings.reminders.ReadingsReminderViewModel;

/**
 * Abstract base for the reminder row: a switch, a frequency title and value, an arrow and a
 * separator, all bound to one nullable ReadingsReminderViewModel.
 */
public abstract class ViewAdhocReadingReminderBinding extends ViewDataBinding {
  @NonNull
  public final ArrowView arrow;

  @NonNull
  public final TextView frequencyTitle;

  @NonNull
  public final TextView frequencyValue;

  @NonNull
  public final View separator;

  @NonNull
  public final SwitchCompat submitReadingReminder;

  /**
   * Changed only through setViewModel, so that a rebind is scheduled.
   */
  @Bindable
  protected ReadingsReminderViewModel mViewModel;

  public ViewAdhocReadingReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ArrowView arrow, TextView frequencyTitle, TextView frequencyValue,
      View separator, SwitchCompat submitReadingReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.frequencyTitle = frequencyTitle;
    this.frequencyValue = frequencyValue;
    this.separator = separator;
    this.submitReadingReminder = submitReadingReminder;
  }

  /**
   * null is accepted. Bound values then fall back to false for the Boolean and null for the
   * frequency text.
   */
  public abstract void setViewModel(@Nullable ReadingsReminderViewModel viewModel);

  @Nullable
  public ReadingsReminderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewAdhocReadingReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewAdhocReadingReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAdhocReadingReminderBinding>inflateInternal(inflater, R.layout.view_adhoc_reading_reminder, root, attachToRoot, component);
  }

  /**
   * The root is not attached to any parent.
   */
  @NonNull
  public static ViewAdhocReadingReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ViewAdhocReadingReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAdhocReadingReminderBinding>inflateInternal(inflater, R.layout.view_adhoc_reading_reminder, null, false, component);
  }

  /**
   * The layout id passed along selects this binding type, which is what makes the cast valid.
   */
  public static ViewAdhocReadingReminderBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ViewAdhocReadingReminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewAdhocReadingReminderBinding)bind(component, view, R.layout.view_adhoc_reading_reminder);
  }
}
