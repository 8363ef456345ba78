/*
 * Gives typed access to seven MaterialTextViews of the
 * fragment_happy_power_dashboard_in_rest_header layout, with no bindable variable. The static
 * inflate and bind factories pass that layout id to the data binding library. The library creates
 * the concrete binding, finds the views and supplies them to the constructor, which keeps them in
 * final fields. The result only locates views; filling their text is left to the code holding the
 * binding.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentMitaNexDashboardInRestHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView compareLabel;

  @NonNull
  public final MaterialTextView equalToFirstOption;

  @NonNull
  public final MaterialTextView equalToSecondOption;

  @NonNull
  public final MaterialTextView equalToThirdOption;

  @NonNull
  public final MaterialTextView receivedLabel;

  @NonNull
  public final MaterialTextView usageKwh;

  @NonNull
  public final MaterialTextView usageKwhLabel;

  /**
   * Stores the located views in declaration order. _localFieldCount is the number of observable
   * fields the base class will track for change notifications.
   */
  public FragmentMitaNexDashboardInRestHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView compareLabel, MaterialTextView equalToFirstOption,
      MaterialTextView equalToSecondOption, MaterialTextView equalToThirdOption,
      MaterialTextView receivedLabel, MaterialTextView usageKwh, MaterialTextView usageKwhLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compareLabel = compareLabel;
    this.equalToFirstOption = equalToFirstOption;
    this.equalToSecondOption = equalToSecondOption;
    this.equalToThirdOption = equalToThirdOption;
    this.receivedLabel = receivedLabel;
    this.usageKwh = usageKwh;
    this.usageKwhLabel = usageKwhLabel;
  }

  /**
   * Inflates into root only when attachToRoot is true. A null root means no parent layout params
   * are applied to the inflated root.
   */
  @NonNull
  public static FragmentMitaNexDashboardInRestHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * inflateInternal inflates this layout id and returns its binding. component is an optional
   * DataBindingComponent, and the undeprecated overloads pass null for it.
   */
  @NonNull
  @Deprecated
  public static FragmentMitaNexDashboardInRestHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMitaNexDashboardInRestHeaderBinding>inflateInternal(inflater, R.layout.fragment_happy_power_dashboard_in_rest_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, by delegating to the two-argument overload with
   * a null component.
   */
  @NonNull
  public static FragmentMitaNexDashboardInRestHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMitaNexDashboardInRestHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMitaNexDashboardInRestHeaderBinding>inflateInternal(inflater, R.layout.fragment_happy_power_dashboard_in_rest_header, null, false, component);
  }

  /**
   * Returns the binding for a view that has already been inflated from this layout, such as a
   * fragment's root view.
   */
  public static FragmentMitaNexDashboardInRestHeaderBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * The base bind looks up the binding for this layout id and returns a general ViewDataBinding,
   * which is cast here.
   */
  @Deprecated
  public static FragmentMitaNexDashboardInRestHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMitaNexDashboardInRestHeaderBinding)bind(component, view, R.layout.fragment_happy_power_dashboard_in_rest_header);
  }
}
