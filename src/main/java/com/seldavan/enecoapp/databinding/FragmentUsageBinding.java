/*
 * Abstract data binding for the usage layout, holding its root container, a mandate widget and a
 * usage chart view. The static inflate and bind overloads pass R.layout.fragment_usage and a
 * binding component to the ViewDataBinding helpers, which return a concrete subclass such as
 * FragmentUsageBindingImpl. That subclass fills these fields through the constructor.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.consumption.chart.extensions.UsageView;
import com.seldavan.enecoapp.home.mandatewidget.MandateWidgetView;

public abstract class FragmentUsageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final MandateWidgetView mandateWidget;

  @NonNull
  public final UsageView usageView;

  /**
   * _localFieldCount tells the base class how many observer slots to reserve; the subclass passes
   * 0.
   */
  public FragmentUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerView, MandateWidgetView mandateWidget, UsageView usageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.mandateWidget = mandateWidget;
    this.usageView = usageView;
  }

  @NonNull
  public static FragmentUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent(), which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent, or null
  @NonNull
  @Deprecated
  public static FragmentUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal handles attaching to the parent, and the result is typed by the explicit
    // type argument.
    return ViewDataBinding.<FragmentUsageBinding>inflateInternal(inflater, R.layout.fragment_usage, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attaching.
    return ViewDataBinding.<FragmentUsageBinding>inflateInternal(inflater, R.layout.fragment_usage, null, false, component);
  }

  @NonNull
  public static FragmentUsageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the inherited bind for this layout ID is cast to this type.
    return (FragmentUsageBinding)bind(component, view, R.layout.fragment_usage);
  }
}
