/*
 * Declares the data-binding view of the afco terms-and-conditions bottom sheet: a title, a close
 * image, the RelativeLayout container, a content holder and a button container. It has no
 * variables, and its only state is the five view references, set once through the constructor.
 * Callers reach it through the static inflate and bind overloads. These forward to the
 * ViewDataBinding helpers with this layout's resource id and return the concrete implementation
 * cast to this type.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityAfcoTermsAndConditionsBottomSheetBinding extends ViewDataBinding {
  public final LinearLayout buttonContainer;

  public final ImageView close;

  public final RelativeLayout container;

  public final LinearLayout contentHolder;

  public final MaterialTextView title;

  /**
   * Each view is stored as given; _bindingComponent and _localFieldCount go to ViewDataBinding,
   * which uses the count for its observable-field listeners.
   */
  public ActivityAfcoTermsAndConditionsBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonContainer, ImageView close, RelativeLayout container,
      LinearLayout contentHolder, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.close = close;
    this.container = container;
    this.contentHolder = contentHolder;
    this.title = title;
  }

  public static ActivityAfcoTermsAndConditionsBottomSheetBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Delegates with a null component; root and attachToRoot are handed to the layout inflation
    // unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityAfcoTermsAndConditionsBottomSheetBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ActivityAfcoTermsAndConditionsBottomSheetBinding>inflateInternal(inflater, R.layout.activity_afco_terms_and_conditions_bottom_sheet, root, attachToRoot, component);
  }

  public static ActivityAfcoTermsAndConditionsBottomSheetBinding inflate(
      LayoutInflater inflater) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Inflates without a parent, so the view comes back detached and the caller must add it.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityAfcoTermsAndConditionsBottomSheetBinding inflate(
      LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityAfcoTermsAndConditionsBottomSheetBinding>inflateInternal(inflater, R.layout.activity_afco_terms_and_conditions_bottom_sheet, null, false, component);
  }

  public static ActivityAfcoTermsAndConditionsBottomSheetBinding bind(View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityAfcoTermsAndConditionsBottomSheetBinding bind(View view,
      Object component) {
    // view must be the root of a layout inflated from
    // activity_afco_terms_and_conditions_bottom_sheet; the binding found for it is cast to this
    // class.
    return (ActivityAfcoTermsAndConditionsBottomSheetBinding)bind(component, view, R.layout.activity_afco_terms_and_conditions_bottom_sheet);
  }
}
