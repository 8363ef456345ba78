/*
 * Gives typed access to the body text and close button of the view_popup_recoverpassword layout
 * through the data binding runtime. No variables are declared, so content is set through the two
 * public fields. inflate and bind forward the layout id to the runtime, which builds the concrete
 * subclass.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;

public abstract class ViewPopupRecoverpasswordBinding extends ViewDataBinding {
  public final TextView bodyText;

  public final Button closeButton;

  /**
   * The subclass passes the views in the order bodyText, closeButton, which has to match these
   * parameters.
   */
  public ViewPopupRecoverpasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bodyText, Button closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyText = bodyText;
    this.closeButton = closeButton;
  }

  /**
   * attachToRoot true adds the layout under root; false uses root only for layout params. A null
   * component is passed down.
   */
  public static ViewPopupRecoverpasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forces DataBindingUtil's static initialization.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The non-deprecated inflate overloads end up here with a null component.
   */
  @Deprecated
  public static ViewPopupRecoverpasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
    return (ViewPopupRecoverpasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_popup_recoverpassword, root, attachToRoot, dataBindingComponent);
  }

  /**
   * Inflates with no parent, so the result is detached and root layout params from a parent are
   * not applied.
   */
  public static ViewPopupRecoverpasswordBinding inflate(LayoutInflater inflater) {
    // Forces DataBindingUtil's static initialization.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ViewPopupRecoverpasswordBinding inflate(LayoutInflater inflater,
      Object dataBindingComponent) {
    return (ViewPopupRecoverpasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_popup_recoverpassword, null, false, dataBindingComponent);
  }

  /**
   * Wraps an existing view tree instead of inflating; the view is expected to come from
   * view_popup_recoverpassword.
   */
  public static ViewPopupRecoverpasswordBinding bind(View view) {
    // Forces DataBindingUtil's static initialization.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewPopupRecoverpasswordBinding bind(View view,
      Object dataBindingComponent) {
    // The layout id decides which binding the runtime builds for this view.
    return (ViewPopupRecoverpasswordBinding) bind(dataBindingComponent, view, R.layout.view_popup_recoverpassword);
  }
}
