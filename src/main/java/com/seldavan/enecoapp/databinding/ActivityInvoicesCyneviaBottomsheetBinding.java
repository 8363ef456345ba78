/*
 * Declares the typed view handles and the view-model slot for the
 * activity_invoices_cynevia_bottomsheet layout, along with the static factories that produce a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and every bind overload ends in the base bind. When no component is given, each falls back
 * to DataBindingUtil's default component. The concrete subclass fills the fields and implements
 * setViewModel.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.selfservice.invoices.viewmodel.CyneViaBottomSheetViewModel;

/**
 * Binding for the activity_invoices_cynevia_bottomsheet layout. The three view references are set
 * once in the constructor and never reassigned.
 */
public abstract class ActivityInvoicesCyneviaBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout contentHolder;

  @Bindable
  protected CyneViaBottomSheetViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the base class tracks for this binding, and
   * the concrete subclass passes 3.
   */
  public ActivityInvoicesCyneviaBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, RelativeLayout container, RelativeLayout contentHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.container = container;
    this.contentHolder = contentHolder;
  }

  /**
   * The subclass stores the model, marks its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable CyneViaBottomSheetViewModel viewModel);

  @Nullable
  public CyneViaBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params and the inflated view is not
   * added to it.
   */
  public static ActivityInvoicesCyneviaBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoicesCyneviaBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoicesCyneviaBottomsheetBinding>inflateInternal(inflater, R.layout.activity_invoices_cynevia_bottomsheet, root, attachToRoot, component);
  }

  /**
   * This variant has no parent: it passes null and attachToRoot false, so the returned tree is
   * unattached.
   */
  public static ActivityInvoicesCyneviaBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoicesCyneviaBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoicesCyneviaBottomsheetBinding>inflateInternal(inflater, R.layout.activity_invoices_cynevia_bottomsheet, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static ActivityInvoicesCyneviaBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoicesCyneviaBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_invoices_cynevia_bottomsheet. A view from
    // another layout does not yield this type.
    return (ActivityInvoicesCyneviaBottomsheetBinding)bind(component, view, R.layout.activity_invoices_cynevia_bottomsheet);
  }
}
