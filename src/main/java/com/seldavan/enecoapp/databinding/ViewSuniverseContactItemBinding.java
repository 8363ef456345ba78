/*
 * Declares the data-binding type for a contact item layout with label and value text views and no
 * bindable variable. Each inflate and bind factory passes the view_suniverse_contact_item layout
 * ID to ViewDataBinding's inflateInternal or bind. When no component is supplied,
 * DataBindingUtil's default component is used.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public abstract class ViewSuniverseContactItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  /**
   * _localFieldCount goes straight to the base class; ViewSuniverseContactItemBindingImpl passes 0
   * because nothing is observed.
   */
  public ViewSuniverseContactItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView label, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.value = value;
  }

  @NonNull
  public static ViewSuniverseContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and otherwise defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSuniverseContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSuniverseContactItemBinding>inflateInternal(inflater, R.layout.view_suniverse_contact_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSuniverseContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSuniverseContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSuniverseContactItemBinding>inflateInternal(inflater, R.layout.view_suniverse_contact_item, null, false, component);
  }

  public static ViewSuniverseContactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSuniverseContactItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding to create for the view, and the result is cast
    // to this type.
    return (ViewSuniverseContactItemBinding)bind(component, view, R.layout.view_suniverse_contact_item);
  }
}
