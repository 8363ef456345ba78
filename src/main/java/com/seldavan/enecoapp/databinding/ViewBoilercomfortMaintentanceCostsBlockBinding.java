/*
 * Declares the data-binding class for the boiler-comfort maintenance costs block, holding its
 * items container and title info-text view. Each non-deprecated entry point reads the default
 * DataBindingComponent, then delegates to its deprecated twin with a null component. That twin
 * calls ViewDataBinding's inflateInternal or bind with this layout's id. The instance comes back
 * from the data-binding library and is cast to this type, with its fields filled by a subclass
 * constructor.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.boilercomfort.maintenance.views.KetelComfortMaintenanceInfoText;

public abstract class ViewBoilercomfortMaintentanceCostsBlockBinding extends ViewDataBinding {
  public final LinearLayoutCompat items;

  public final KetelComfortMaintenanceInfoText title;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks. items
   * and title arrive already resolved from the layout.
   */
  public ViewBoilercomfortMaintentanceCostsBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat items, KetelComfortMaintenanceInfoText title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.items = items;
    this.title = title;
  }

  public static ViewBoilercomfortMaintentanceCostsBlockBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Reading the shared mapper makes sure it is initialized.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ViewBoilercomfortMaintentanceCostsBlockBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // inflateInternal inflates the layout under root, attaching it when attachToRoot is true, and
    // returns the binding the library creates for it. The cast holds as long as that binding
    // extends this class.
    return (ViewBoilercomfortMaintentanceCostsBlockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_boilercomfort_maintentance_costs_block, root, attachToRoot, component);
  }

  public static ViewBoilercomfortMaintentanceCostsBlockBinding inflate(
      LayoutInflater inflater) {
    // Reading the shared mapper makes sure it is initialized.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ViewBoilercomfortMaintentanceCostsBlockBinding inflate(
      LayoutInflater inflater, Object component) {
    return (ViewBoilercomfortMaintentanceCostsBlockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_boilercomfort_maintentance_costs_block, null, false, component);
  }

  public static ViewBoilercomfortMaintentanceCostsBlockBinding bind(View view) {
    // Reading the shared mapper makes sure it is initialized.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewBoilercomfortMaintentanceCostsBlockBinding bind(View view,
      Object component) {
    // The layout id tells the library which generated binding to build for view.
    return (ViewBoilercomfortMaintentanceCostsBlockBinding)bind(component, view, R.layout.view_boilercomfort_maintentance_costs_block);
  }
}
