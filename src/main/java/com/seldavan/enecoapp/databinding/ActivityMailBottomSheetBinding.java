/*
 * Holds typed references to the mail bottom sheet's views and its one bindable
 * MailBottomSheetViewModel, with static factories that inflate R.layout.activity_mail_bottom_sheet
 * or wrap a view already inflated from it. The subclass passes in the views and implements
 * setViewModel, while getViewModel returns the protected field that setter writes. Factories
 * without a component argument use DataBindingUtil's default component.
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

public abstract class ActivityMailBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout contentHolder;

  @NonNull
  public final LoaderButtonView mailButton;

  @NonNull
  public final LoaderButtonView mailWithDataButton;

  /**
   * Written only by the subclass setter; the getter returns it without scheduling any rebind.
   */
  @Bindable
  protected MailBottomSheetViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view references
   * are final.
   */
  public ActivityMailBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cancelButton, RelativeLayout container,
      LinearLayout contentHolder, LoaderButtonView mailButton, LoaderButtonView mailWithDataButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.container = container;
    this.contentHolder = contentHolder;
    this.mailButton = mailButton;
    this.mailWithDataButton = mailWithDataButton;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable MailBottomSheetViewModel viewModel);

  @Nullable
  public MailBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true the inflated view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMailBottomSheetBinding>inflateInternal(inflater, R.layout.activity_mail_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root carries no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ActivityMailBottomSheetBinding>inflateInternal(inflater, R.layout.activity_mail_bottom_sheet, null, false, component);
  }

  public static ActivityMailBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMailBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_mail_bottom_sheet for the cast to hold.
    return (ActivityMailBottomSheetBinding)bind(component, view, R.layout.activity_mail_bottom_sheet);
  }
}
