/*
 * Declares the typed view fields for the view_savings_widget layout, along with the static ways to
 * get an instance. Inflating the layout and binding an existing view both go through
 * ViewDataBinding with that layout id, and the result is cast to this type. Each plain overload
 * fetches the default DataBindingComponent, then delegates to the deprecated overload with a null
 * component.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public abstract class ViewSavingsWidgetBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.RelativeLayout contentContainer;
  public final com.google.android.material.button.MaterialButton moreInfo;
  public final com.google.android.material.textview.MaterialTextView shortText;
  public final com.google.android.material.textview.MaterialTextView title;

  public ViewSavingsWidgetBinding(@Nullable java.lang.Object bindingComponent, @NonNull View root
      , final int localFieldCount, android.widget.RelativeLayout contentContainer, com.google.android.material.button.MaterialButton moreInfo, com.google.android.material.textview.MaterialTextView shortText, com.google.android.material.textview.MaterialTextView title) {
    // localFieldCount is handed on to ViewDataBinding unchanged; the four views are stored once
    // and never reassigned.
    super(bindingComponent, root, localFieldCount);
    this.contentContainer = contentContainer;
    this.moreInfo = moreInfo;
    this.shortText = shortText;
    this.title = title;
  }
  @NonNull
  public static ViewSavingsWidgetBinding inflate(@NonNull final LayoutInflater inflater) {
    // touches the mapper so that DataBindingUtil is initialised
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, which inflates without a parent and without attaching.
    return inflate(inflater, null);
  }
  @NonNull
  @Deprecated
  public static ViewSavingsWidgetBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final java.lang.Object bindingComponent) {
    // A null root and a false attach flag mean the returned binding's root view is not yet in any
    // hierarchy, so the caller must add it.
    return (ViewSavingsWidgetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_savings_widget, null, false, bindingComponent);
  }
  @NonNull
  public static ViewSavingsWidgetBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
    // touches the mapper so that DataBindingUtil is initialised
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }
  @NonNull
  @Deprecated
  public static ViewSavingsWidgetBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final java.lang.Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root as well as being returned
    // inside the binding.
    return (ViewSavingsWidgetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_savings_widget, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewSavingsWidgetBinding bind(@NonNull final View root) {
    // touches the mapper so that DataBindingUtil is initialised
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(root, null);
  }
  @NonNull
  @Deprecated
  public static ViewSavingsWidgetBinding bind(@NonNull final View root, @Nullable final java.lang.Object bindingComponent) {
    // Binds a view already inflated from view_savings_widget rather than inflating a new one.
    return (ViewSavingsWidgetBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.view_savings_widget);
  }

}
