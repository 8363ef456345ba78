/*
 * Declares the bindable view holder for the subscription section layout: a checkmarks container, a
 * title, an info button and an options container. The non-deprecated factories fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take one
 * explicitly. Those overloads hand the section layout resource to ViewDataBinding to inflate or
 * bind. The concrete subclass supplies the four views through the constructor.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public abstract class ViewBoilercomfortSubscriptionSectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout checkMarks;

  @NonNull
  public final ImageView infobutton;

  @NonNull
  public final LinearLayout options;

  @NonNull
  public final TextView title;

  /**
   * The local field count goes straight to ViewDataBinding, which sizes its observable-field
   * tracking by it. The four views are stored as final public fields for callers to use directly.
   */
  public ViewBoilercomfortSubscriptionSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout checkMarks, ImageView infobutton, LinearLayout options,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMarks = checkMarks;
    this.infobutton = infobutton;
    this.options = options;
    this.title = title;
  }

  @NonNull
  public static ViewBoilercomfortSubscriptionSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBoilercomfortSubscriptionSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBoilercomfortSubscriptionSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBoilercomfortSubscriptionSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the section layout, attaching it to root only when attachToRoot is
    // true, and returns the binding tied to the inflated view.
    return ViewDataBinding.<ViewBoilercomfortSubscriptionSectionBinding>inflateInternal(inflater, R.layout.view_boilercomfort_subscription_section, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewBoilercomfortSubscriptionSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewBoilercomfortSubscriptionSectionBinding>inflateInternal(inflater, R.layout.view_boilercomfort_subscription_section, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewBoilercomfortSubscriptionSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves the binding for view against the section layout ID. The cast
    // relies on that layout resolving to this class's implementation.
    return (ViewBoilercomfortSubscriptionSectionBinding)bind(component, view, R.layout.view_boilercomfort_subscription_section);
  }
}
