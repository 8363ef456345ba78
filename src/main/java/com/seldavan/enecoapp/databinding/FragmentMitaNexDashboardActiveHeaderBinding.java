/*
 * Gives typed access to the four views of the fragment_happy_power_dashboard_active_header layout:
 * a TextView, two MaterialTextViews and a ProgressBar. It declares no bindable variable, so the
 * binding only locates views. The static inflate and bind factories pass the layout id to the data
 * binding library. The library creates the concrete binding and fills these final fields through
 * the constructor.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentMitaNexDashboardActiveHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView activeHour;

  @NonNull
  public final MaterialTextView hours;

  @NonNull
  public final MaterialTextView hoursLabel;

  @NonNull
  public final ProgressBar progress;

  /**
   * Stores the views found during inflation. _localFieldCount is the number of observable fields
   * the base class tracks.
   */
  public FragmentMitaNexDashboardActiveHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activeHour, MaterialTextView hours,
      MaterialTextView hoursLabel, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeHour = activeHour;
    this.hours = hours;
    this.hoursLabel = hoursLabel;
    this.progress = progress;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned root stays
   * unattached. A null root applies none.
   */
  @NonNull
  public static FragmentMitaNexDashboardActiveHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * component is an optional DataBindingComponent; the undeprecated overloads reach here with
   * null.
   */
  @NonNull
  @Deprecated
  public static FragmentMitaNexDashboardActiveHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMitaNexDashboardActiveHeaderBinding>inflateInternal(inflater, R.layout.fragment_happy_power_dashboard_active_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the overload below.
   */
  @NonNull
  public static FragmentMitaNexDashboardActiveHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMitaNexDashboardActiveHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMitaNexDashboardActiveHeaderBinding>inflateInternal(inflater, R.layout.fragment_happy_power_dashboard_active_header, null, false, component);
  }

  /**
   * Returns the binding for a view that has already been inflated from this layout.
   */
  public static FragmentMitaNexDashboardActiveHeaderBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentMitaNexDashboardActiveHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general ViewDataBinding that the base bind returns for this layout id.
    return (FragmentMitaNexDashboardActiveHeaderBinding)bind(component, view, R.layout.fragment_happy_power_dashboard_active_header);
  }
}
