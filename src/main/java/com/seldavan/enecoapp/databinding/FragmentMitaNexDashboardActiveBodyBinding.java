/*
 * Holds typed references to the twelve views of the fragment_happy_power_dashboard_active_body
 * layout, plus a bindable MitaNexDashboardViewModel slot. Fragment code can therefore reach each
 * view directly. The static inflate and bind factories hand the layout id to the data binding
 * library. The library builds the concrete binding, locates the views and passes them into the
 * constructor. setViewModel is abstract and left to that subclass, and getViewModel reads the
 * protected mViewModel field that setViewModel writes.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.mitanex.dashboard.MitaNexDashboardViewModel;
import com.seldavan.enecoapp.mitanex.dashboard.views.MitaNexDashboardSettingsView;
import com.seldavan.enecoapp.mitanex.dashboard.views.MitaNexDashboardTile;
import com.seldavan.enecoapp.mitanex.dashboard.views.MitaNexRemainingHours;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentMitaNexDashboardActiveBodyBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat addToCalendarButton;

  @NonNull
  public final ImageView addToCalendarImage;

  @NonNull
  public final MaterialTextView editMoments;

  @NonNull
  public final MitaNexDashboardTile howItWorksTile;

  @NonNull
  public final LinearLayoutCompat nextMoment;

  @NonNull
  public final MaterialTextView nextMomentTitle;

  @NonNull
  public final SwitchCompat pushNotificationButton;

  @NonNull
  public final ImageView pushNotificationImage;

  @NonNull
  public final MitaNexRemainingHours remainingHours;

  @NonNull
  public final MaterialTextView settingsHeader;

  @NonNull
  public final MitaNexDashboardSettingsView settingsManage;

  @NonNull
  public final MitaNexDashboardTile tipsTile;

  @Bindable
  protected MitaNexDashboardViewModel mViewModel;

  /**
   * Stores views that were already found in the inflated hierarchy. _localFieldCount tells the
   * base class how many observable fields to track. The argument order follows these field
   * declarations, not the order of the views in the layout.
   */
  public FragmentMitaNexDashboardActiveBodyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat addToCalendarButton, ImageView addToCalendarImage,
      MaterialTextView editMoments, MitaNexDashboardTile howItWorksTile,
      LinearLayoutCompat nextMoment, MaterialTextView nextMomentTitle,
      SwitchCompat pushNotificationButton, ImageView pushNotificationImage,
      MitaNexRemainingHours remainingHours, MaterialTextView settingsHeader,
      MitaNexDashboardSettingsView settingsManage, MitaNexDashboardTile tipsTile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCalendarButton = addToCalendarButton;
    this.addToCalendarImage = addToCalendarImage;
    this.editMoments = editMoments;
    this.howItWorksTile = howItWorksTile;
    this.nextMoment = nextMoment;
    this.nextMomentTitle = nextMomentTitle;
    this.pushNotificationButton = pushNotificationButton;
    this.pushNotificationImage = pushNotificationImage;
    this.remainingHours = remainingHours;
    this.settingsHeader = settingsHeader;
    this.settingsManage = settingsManage;
    this.tipsTile = tipsTile;
  }

  public abstract void setViewModel(@Nullable MitaNexDashboardViewModel viewModel);

  @Nullable
  public MitaNexDashboardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Adds the inflated layout to root only when attachToRoot is true. With a null root, no parent
   * layout params are applied.
   */
  @NonNull
  public static FragmentMitaNexDashboardActiveBodyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * inflateInternal inflates the layout id and returns the binding for it. component is an
   * optional DataBindingComponent, and the non-deprecated overloads pass null for it.
   */
  @NonNull
  @Deprecated
  public static FragmentMitaNexDashboardActiveBodyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMitaNexDashboardActiveBodyBinding>inflateInternal(inflater, R.layout.fragment_happy_power_dashboard_active_body, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload with a null
   * component.
   */
  @NonNull
  public static FragmentMitaNexDashboardActiveBodyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMitaNexDashboardActiveBodyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMitaNexDashboardActiveBodyBinding>inflateInternal(inflater, R.layout.fragment_happy_power_dashboard_active_body, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout, such as a fragment's root.
   */
  public static FragmentMitaNexDashboardActiveBodyBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentMitaNexDashboardActiveBodyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, so the result is cast
    // down.
    return (FragmentMitaNexDashboardActiveBodyBinding)bind(component, view, R.layout.fragment_happy_power_dashboard_active_body);
  }
}
