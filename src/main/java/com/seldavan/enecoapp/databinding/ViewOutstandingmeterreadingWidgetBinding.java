/*
 * Declares the data-binding contract for an outstanding meter-reading widget: four child views
 * exposed as final fields, plus a bindable view model. The subclass
 * ViewOutstandingmeterreadingWidgetBindingImpl implements setViewModel. This class only stores the
 * view model field and offers static inflate and bind entry points. Each entry point without a
 * component argument forwards to its overload with DataBindingUtil's default component. The
 * component overloads hand this layout's ID to ViewDataBinding, which builds the binding for it.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.widgets.OutstandingMeterReadingViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ViewOutstandingmeterreadingWidgetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout oustandingMeterReadingitems;

  @NonNull
  public final MaterialTextView widgetBody;

  @NonNull
  public final AppCompatButton widgetButton;

  @NonNull
  public final MaterialTextView widgetTitle;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  protected OutstandingMeterReadingViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the binding can
   * track by local index.
   */
  public ViewOutstandingmeterreadingWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout oustandingMeterReadingitems,
      MaterialTextView widgetBody, AppCompatButton widgetButton, MaterialTextView widgetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oustandingMeterReadingitems = oustandingMeterReadingitems;
    this.widgetBody = widgetBody;
    this.widgetButton = widgetButton;
    this.widgetTitle = widgetTitle;
  }

  /**
   * The implementation stores the model, marks its dirty flag, notifies listeners and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable OutstandingMeterReadingViewModel viewModel);

  @Nullable
  public OutstandingMeterReadingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewOutstandingmeterreadingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOutstandingmeterreadingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the views are added to root.
    return ViewDataBinding.<ViewOutstandingmeterreadingWidgetBinding>inflateInternal(inflater,R.layout.view_outstandingmeterreading_widget,root,attachToRoot,component);
  }

  @NonNull
  public static ViewOutstandingmeterreadingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOutstandingmeterreadingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the widget's own root view is the binding
    // root.
    return ViewDataBinding.<ViewOutstandingmeterreadingWidgetBinding>inflateInternal(inflater,R.layout.view_outstandingmeterreading_widget,null,false,component);
  }

  @NonNull
  public static ViewOutstandingmeterreadingWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOutstandingmeterreadingWidgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Goes through the static ViewDataBinding.bind with this layout's ID, then narrows the result
    // to this type.
    return (ViewOutstandingmeterreadingWidgetBinding)bind(component, view, R.layout.view_outstandingmeterreading_widget);
  }
}
