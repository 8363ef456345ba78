/*
 * Declares the data-binding view of the afco cross-sell bottom sheet: two LoaderButtonViews, the
 * RelativeLayout container and a LinearLayout content holder. Every inflate and bind overload
 * forwards to the ViewDataBinding helpers with this layout's resource id. Those helpers build the
 * concrete implementation, which fills these fields through the constructor and returns it cast to
 * this type.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;

public abstract class ActivityAfcoCrosssellBottomSheetBinding extends ViewDataBinding {
  public final LoaderButtonView boilercomfortCheck;

  public final LoaderButtonView cancelButton;

  public final RelativeLayout container;

  public final LinearLayout contentHolder;

  /**
   * Called by the implementation with views cast from its bindings array; _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and the implementation passes zero.
   */
  public ActivityAfcoCrosssellBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoaderButtonView boilercomfortCheck, LoaderButtonView cancelButton,
      RelativeLayout container, LinearLayout contentHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boilercomfortCheck = boilercomfortCheck;
    this.cancelButton = cancelButton;
    this.container = container;
    this.contentHolder = contentHolder;
  }

  public static ActivityAfcoCrosssellBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityAfcoCrosssellBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates and binds in one step, so the returned object already holds its
    // views; root and attachToRoot keep LayoutInflater meaning.
    return ViewDataBinding.<ActivityAfcoCrosssellBottomSheetBinding>inflateInternal(inflater, R.layout.activity_afco_crosssell_bottom_sheet, root, attachToRoot, component);
  }

  public static ActivityAfcoCrosssellBottomSheetBinding inflate(LayoutInflater inflater) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityAfcoCrosssellBottomSheetBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent the view comes back detached, and the caller must add it to the screen.
    return ViewDataBinding.<ActivityAfcoCrosssellBottomSheetBinding>inflateInternal(inflater, R.layout.activity_afco_crosssell_bottom_sheet, null, false, component);
  }

  public static ActivityAfcoCrosssellBottomSheetBinding bind(View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityAfcoCrosssellBottomSheetBinding bind(View view,
      Object component) {
    // view must be the root of a layout inflated from activity_afco_crosssell_bottom_sheet; the
    // binding returned for it is cast to this class.
    return (ActivityAfcoCrosssellBottomSheetBinding)bind(component, view, R.layout.activity_afco_crosssell_bottom_sheet);
  }
}
