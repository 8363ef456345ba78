/*
 * Gives typed access to the four views of the view_paymentstatus_error layout. The layout declares
 * no view model variable, so any content has to be set through these public fields. inflate and
 * bind forward the layout id to the data binding runtime, which builds the concrete subclass.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public abstract class ViewPaymentstatusErrorBinding extends ViewDataBinding {
  public final TextView body;

  public final RelativeLayout container;

  public final FrameLayout icon;

  public final TextView title;

  /**
   * Views arrive in the order body, container, icon, title; the subclass pulls them out of its
   * mapped array by index, so both orderings have to stay in step.
   */
  public ViewPaymentstatusErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView body, RelativeLayout container, FrameLayout icon,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.container = container;
    this.icon = icon;
    this.title = title;
  }

  /**
   * attachToRoot true adds the result under root; false uses root only for layout params. A null
   * component is passed down.
   */
  public static ViewPaymentstatusErrorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forces DataBindingUtil's static initialization.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This explicit-component form is what the non-deprecated overloads call, with a null component.
   */
  @Deprecated
  public static ViewPaymentstatusErrorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
    return (ViewPaymentstatusErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_paymentstatus_error, root, attachToRoot, dataBindingComponent);
  }

  /**
   * Inflates with no parent, so the result is detached and has no layout params from a parent.
   */
  public static ViewPaymentstatusErrorBinding inflate(LayoutInflater inflater) {
    // Forces DataBindingUtil's static initialization.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ViewPaymentstatusErrorBinding inflate(LayoutInflater inflater,
      Object dataBindingComponent) {
    return (ViewPaymentstatusErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_paymentstatus_error, null, false, dataBindingComponent);
  }

  /**
   * Wraps an existing view tree; the view is expected to come from view_paymentstatus_error,
   * because that layout id decides which binding is built.
   */
  public static ViewPaymentstatusErrorBinding bind(View view) {
    // Forces DataBindingUtil's static initialization.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewPaymentstatusErrorBinding bind(View view,
      Object dataBindingComponent) {
    return (ViewPaymentstatusErrorBinding) bind(dataBindingComponent, view, R.layout.view_paymentstatus_error);
  }
}
