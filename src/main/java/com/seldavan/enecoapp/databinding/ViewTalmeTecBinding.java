/*
 * Declares the abstract data-binding base for a layout inflated from view_payment_arrangement. It
 * exposes a chat container, its text view, an invoice-groups list and a terms list, plus an
 * InvoicesViewModel slot. Each inflate and bind overload passes that layout id to ViewDataBinding,
 * using DataBindingUtil's default component when none is given. The generated subclass implements
 * setViewModel, which fills mViewModel for getViewModel.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.selfservice.invoices.talmetec.view.TalmeTecTermRecyclerView;
import com.seldavan.enecoapp.selfservice.invoices.view.InvoiceGroupsRecyclerView;
import com.seldavan.enecoapp.selfservice.invoices.viewmodel.InvoicesViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ViewTalmeTecBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout talmeTecChat;

  @NonNull
  public final MaterialTextView talmeTecChatTextView;

  @NonNull
  public final InvoiceGroupsRecyclerView talmeTecInvoices;

  @NonNull
  public final TalmeTecTermRecyclerView termsRecyclerView;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns this field as it
   * stands.
   */
  protected InvoicesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots; the subclass passes 3, one for each
   * LiveData it watches.
   */
  public ViewTalmeTecBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout talmeTecChat,
      MaterialTextView talmeTecChatTextView,
      InvoiceGroupsRecyclerView talmeTecInvoices,
      TalmeTecTermRecyclerView termsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.talmeTecChat = talmeTecChat;
    this.talmeTecChatTextView = talmeTecChatTextView;
    this.talmeTecInvoices = talmeTecInvoices;
    this.termsRecyclerView = termsRecyclerView;
  }

  @NonNull
  public static ViewTalmeTecBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTalmeTecBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here is view_payment_arrangement, so any layout change must keep the ids this
    // binding casts.
    return ViewDataBinding.<ViewTalmeTecBinding>inflateInternal(inflater, R.layout.view_payment_arrangement, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTalmeTecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTalmeTecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root to a
    // hierarchy.
    return ViewDataBinding.<ViewTalmeTecBinding>inflateInternal(inflater, R.layout.view_payment_arrangement, null, false, component);
  }

  public static ViewTalmeTecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTalmeTecBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a view_payment_arrangement layout.
    return (ViewTalmeTecBinding)bind(component, view, R.layout.view_payment_arrangement);
  }

  public abstract void setViewModel(@Nullable InvoicesViewModel viewModel);

  @Nullable
  public InvoicesViewModel getViewModel() {
    return mViewModel;
  }
}
