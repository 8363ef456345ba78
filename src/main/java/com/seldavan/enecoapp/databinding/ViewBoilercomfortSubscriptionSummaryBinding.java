/*
 * Declares the bindable view holder for the subscription summary layout: a button, a price text,
 * and texts for a special bar and special text. The non-deprecated inflate and bind overloads
 * supply DataBindingUtil's default component and forward to the component-taking overloads. Those
 * pass the summary layout resource to ViewDataBinding. A concrete subclass supplies the four views
 * through the constructor.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public abstract class ViewBoilercomfortSubscriptionSummaryBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView specialBar;

  @NonNull
  public final TextView specialText;

  public ViewBoilercomfortSubscriptionSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, TextView price, TextView specialBar,
      TextView specialText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.price = price;
    this.specialBar = specialBar;
    this.specialText = specialText;
  }

  @NonNull
  public static ViewBoilercomfortSubscriptionSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root only receives the inflated view when attachToRoot is true; otherwise the caller must
    // add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBoilercomfortSubscriptionSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBoilercomfortSubscriptionSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBoilercomfortSubscriptionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBoilercomfortSubscriptionSummaryBinding>inflateInternal(inflater, R.layout.view_boilercomfort_subscription_summary, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewBoilercomfortSubscriptionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and its layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<ViewBoilercomfortSubscriptionSummaryBinding>inflateInternal(inflater, R.layout.view_boilercomfort_subscription_summary, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewBoilercomfortSubscriptionSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the summary layout resolving to a subclass of this type.
    return (ViewBoilercomfortSubscriptionSummaryBinding)bind(component, view, R.layout.view_boilercomfort_subscription_summary);
  }
}
