package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.boilercomfort.maintenance.views.KetelComfortMaintenanceInfoText;

/**
 * Data-binding base class for a maintenance icon row, holding its icon and its key text.
 */
public abstract class ViewBoilercomfortMaintentanceIconRowBinding extends ViewDataBinding {
  public final ImageView icon;

  public final KetelComfortMaintenanceInfoText key;

  public ViewBoilercomfortMaintentanceIconRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, KetelComfortMaintenanceInfoText key) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.key = key;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root.
   */
  public static ViewBoilercomfortMaintentanceIconRowBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Reading the shared mapper makes sure it is initialized.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Passes the component straight to inflateInternal, which may be null.
   */
  @Deprecated
  public static ViewBoilercomfortMaintentanceIconRowBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // Inflates with this class's layout id, so the result is cast to this type.
    return (ViewBoilercomfortMaintentanceIconRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_boilercomfort_maintentance_icon_row, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view stays unattached.
   */
  public static ViewBoilercomfortMaintentanceIconRowBinding inflate(
      LayoutInflater inflater) {
    // Reading the shared mapper makes sure it is initialized.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ViewBoilercomfortMaintentanceIconRowBinding inflate(
      LayoutInflater inflater, Object component) {
    // There is no parent and attachToRoot is false, so the caller must attach the root view.
    return (ViewBoilercomfortMaintentanceIconRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_boilercomfort_maintentance_icon_row, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, passing no component.
   */
  public static ViewBoilercomfortMaintentanceIconRowBinding bind(View view) {
    // Reading the shared mapper makes sure it is initialized.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewBoilercomfortMaintentanceIconRowBinding bind(View view,
      Object component) {
    // The view is checked against this class's layout id before the cast.
    return (ViewBoilercomfortMaintentanceIconRowBinding)bind(component, view, R.layout.view_boilercomfort_maintentance_icon_row);
  }
}
