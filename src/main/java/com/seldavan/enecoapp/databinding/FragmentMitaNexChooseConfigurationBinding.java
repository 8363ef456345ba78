/*
 * Declares the typed view fields of a data-binding layout with two bound children, a
 * LinearLayoutCompat and a MaterialTextView, and the static ways to create it. Each public
 * overload without a component fills in DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated overload. Those overloads let ViewDataBinding inflate or bind the
 * fragment_happy_power_choose_configuration layout and cast the binding it returns to this type.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentMitaNexChooseConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat nextMoment;

  @NonNull
  public final MaterialTextView title;

  /**
   * Called by the concrete subclass once it has mapped the view tree; _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks.
   */
  public FragmentMitaNexChooseConfigurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat nextMoment, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextMoment = nextMoment;
    this.title = title;
  }

  @NonNull
  public static FragmentMitaNexChooseConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMitaNexChooseConfigurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMitaNexChooseConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMitaNexChooseConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot go to inflateInternal unchanged, so whether the view is attached is
    // decided there, not in this class.
    return ViewDataBinding.<FragmentMitaNexChooseConfigurationBinding>inflateInternal(inflater, R.layout.fragment_happy_power_choose_configuration, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMitaNexChooseConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMitaNexChooseConfigurationBinding>inflateInternal(inflater, R.layout.fragment_happy_power_choose_configuration, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMitaNexChooseConfigurationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects which binding class is built, so the cast holds only for a
    // view inflated from this same layout.
    return (FragmentMitaNexChooseConfigurationBinding)bind(component, view, R.layout.fragment_happy_power_choose_configuration);
  }
}
