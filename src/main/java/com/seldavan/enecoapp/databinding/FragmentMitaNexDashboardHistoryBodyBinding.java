/*
 * Gives typed access to the two views of the fragment_happy_power_dashboard_history_body layout: a
 * FragmentContainerView and a title TextView. It holds no bindable variable. The static inflate
 * and bind factories give the layout id to the data binding library, which builds the concrete
 * binding and passes the located views to the constructor.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.seldavan.enecoapp.R;

public abstract class FragmentMitaNexDashboardHistoryBodyBinding extends ViewDataBinding {
  /**
   * Found under the layout id happy_power_history_fragment_view, as the subclass's id table shows.
   */
  @NonNull
  public final FragmentContainerView mitaNexHistoryFragmentView;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  public FragmentMitaNexDashboardHistoryBodyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView mitaNexHistoryFragmentView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mitaNexHistoryFragmentView = mitaNexHistoryFragmentView;
    this.title = title;
  }

  /**
   * Inflates into root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static FragmentMitaNexDashboardHistoryBodyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * component is an optional DataBindingComponent; the undeprecated overloads pass null.
   */
  @NonNull
  @Deprecated
  public static FragmentMitaNexDashboardHistoryBodyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMitaNexDashboardHistoryBodyBinding>inflateInternal(inflater, R.layout.fragment_happy_power_dashboard_history_body, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMitaNexDashboardHistoryBodyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMitaNexDashboardHistoryBodyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMitaNexDashboardHistoryBodyBinding>inflateInternal(inflater, R.layout.fragment_happy_power_dashboard_history_body, null, false, component);
  }

  /**
   * Returns the binding for a view that has already been inflated from this layout.
   */
  public static FragmentMitaNexDashboardHistoryBodyBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentMitaNexDashboardHistoryBodyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMitaNexDashboardHistoryBodyBinding)bind(component, view, R.layout.fragment_happy_power_dashboard_history_body);
  }
}
