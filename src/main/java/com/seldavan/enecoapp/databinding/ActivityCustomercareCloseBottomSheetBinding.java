/*
 * Gives typed, non-null access to the four views of the customer-care close bottom sheet and holds
 * the MailBottomSheetViewModel bound to them. The actual rebinding is left to a subclass through
 * the abstract setViewModel. Every static factory ends in ViewDataBinding.inflateInternal or bind
 * with this one layout resource. The overloads without a component argument pass DataBindingUtil's
 * default component on to the deprecated overloads that take one.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.more.appsupport.MailBottomSheetViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityCustomercareCloseBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LoaderButtonView closeButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout contentHolder;

  @NonNull
  public final MaterialButton minimiseButton;

  /**
   * Marked bindable so it counts as an observable property. setViewModel implementations write it,
   * and getViewModel returns it as is, null until one is set.
   */
  @Bindable
  protected MailBottomSheetViewModel mViewModel;

  /**
   * Callers pass views already found in the inflated tree, and they are stored unchecked.
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  public ActivityCustomercareCloseBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoaderButtonView closeButton, RelativeLayout container,
      LinearLayout contentHolder, MaterialButton minimiseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.container = container;
    this.contentHolder = contentHolder;
    this.minimiseButton = minimiseButton;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind before the views
   * change.
   */
  public abstract void setViewModel(@Nullable MailBottomSheetViewModel viewModel);

  @Nullable
  public MailBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCustomercareCloseBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomercareCloseBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomercareCloseBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomercareCloseBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The type argument makes the result this class. inflateInternal inflates the fixed layout
    // under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityCustomercareCloseBottomSheetBinding>inflateInternal(inflater, R.layout.activity_customercare_close_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCustomercareCloseBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomercareCloseBottomSheetBinding>inflateInternal(inflater, R.layout.activity_customercare_close_bottom_sheet, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCustomercareCloseBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this same layout; a binding of another type makes the cast
    // throw ClassCastException.
    return (ActivityCustomercareCloseBottomSheetBinding)bind(component, view, R.layout.activity_customercare_close_bottom_sheet);
  }
}
