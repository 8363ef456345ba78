/*
 * Declares the data-binding class for the view_mandate_status layout, holding nine typed child
 * views such as the accept button, arrow, change button and the title, text and success texts.
 * Unlike the plain view bindings, instances come from ViewDataBinding's own inflate and bind
 * machinery, keyed on the layout id, which produces the binding for that layout. The
 * non-deprecated factory methods all forward to the deprecated ones with DataBindingUtil's default
 * binding component, so each operation has a single code path.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.ArrowView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ViewMandateStatusBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final ArrowView arrow;

  @NonNull
  public final LinearLayout changeButton;

  @NonNull
  public final MaterialTextView changeButtonText;

  @NonNull
  public final LinearLayout enabledBox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView successText;

  @NonNull
  public final MaterialTextView textText;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Public so a concrete subclass can pass in the views it located. _localFieldCount is handed to
   * the superclass as the number of observed local fields the subclass tracks.
   */
  public ViewMandateStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton acceptButton, ArrowView arrow, LinearLayout changeButton,
      MaterialTextView changeButtonText, LinearLayout enabledBox, ImageView icon,
      MaterialTextView successText, MaterialTextView textText, MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.arrow = arrow;
    this.changeButton = changeButton;
    this.changeButtonText = changeButtonText;
    this.enabledBox = enabledBox;
    this.icon = icon;
    this.successText = successText;
    this.textText = textText;
    this.titleText = titleText;
  }

  public static ViewMandateStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewMandateStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMandateStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding for it. With root null and
    // attach false, as in the two-argument overload, the view is not attached anywhere.
    return ViewDataBinding.<ViewMandateStatusBinding>inflateInternal(inflater, R.layout.view_mandate_status, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewMandateStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMandateStatusBinding>inflateInternal(inflater, R.layout.view_mandate_status, null, false, component);
  }

  public static ViewMandateStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMandateStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind finds the binding for the given layout id, and the cast
    // assumes that binding is of this type.
    return (ViewMandateStatusBinding)bind(component, view, R.layout.view_mandate_status);
  }
}
