/*
 * Declares the typed child views of the view_usage_energytype_view layout on top of the
 * data-binding base class ViewDataBinding; the class is abstract, so instances come from a
 * subclass. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and both bind overloads end in the base class's bind with the same id. The shorter overloads
 * just fill in a null root, a false attach flag or a null component.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.ArrowView;

public abstract class ViewUsageEnergytypeViewBinding extends ViewDataBinding {
  public final ArrowView arrow;

  public final ImageView icon;

  public final TextView title;

  public ViewUsageEnergytypeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArrowView arrow, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static ViewUsageEnergytypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null second argument this call resolves to the deprecated (LayoutInflater, Object)
    // overload, giving an unattached view with no component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ViewUsageEnergytypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewUsageEnergytypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUsageEnergytypeViewBinding>inflateInternal(inflater, R.layout.view_usage_energytype_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewUsageEnergytypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewUsageEnergytypeViewBinding>inflateInternal(inflater, R.layout.view_usage_energytype_view, null, false, component);
  }

  public static ViewUsageEnergytypeViewBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ViewUsageEnergytypeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base class returns an instance of this type for this layout id.
    return (ViewUsageEnergytypeViewBinding)bind(component, view, R.layout.view_usage_energytype_view);
  }
}
