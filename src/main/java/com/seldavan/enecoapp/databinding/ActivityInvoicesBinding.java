/*
 * Declares the data binding base class for the invoices activity layout. It has public view fields
 * set once by the constructor and one InvoicesViewModel variable whose setter a concrete subclass
 * supplies. Its inflate and bind factories go through ViewDataBinding with the activity_invoices
 * layout.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.LoaderSwipeRefreshLayout;
import com.seldavan.enecoapp.selfservice.invoices.view.InvoiceGroupsRecyclerView;
import com.seldavan.enecoapp.selfservice.invoices.view.TalmeTecView;
import com.seldavan.enecoapp.selfservice.invoices.view.CyneViaNewView;
import com.seldavan.enecoapp.selfservice.invoices.viewmodel.InvoicesViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityInvoicesBinding extends ViewDataBinding {

  public final InvoiceGroupsRecyclerView invoices;

  public final TalmeTecView talmeTecView;

  public final LoaderSwipeRefreshLayout refreshLayout;

  public final TabLayout tabLayout;

  public final MaterialToolbar toolbar;

  public final CyneViaNewView cyneViaView;

  /**
   * Protected so the concrete setViewModel can store the model. getViewModel returns whatever is
   * stored here, which is null before any assignment.
   */
  protected InvoicesViewModel mViewModel;

  public ActivityInvoicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InvoiceGroupsRecyclerView invoices, TalmeTecView talmeTecView,
      LoaderSwipeRefreshLayout refreshLayout, TabLayout tabLayout, MaterialToolbar toolbar,
      CyneViaNewView cyneViaView) {
    // _localFieldCount is passed straight to the base class and sets how many observable slots the
    // binding has.
    super(_bindingComponent, _root, _localFieldCount);
    this.invoices = invoices;
    this.talmeTecView = talmeTecView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.cyneViaView = cyneViaView;
  }

  @Deprecated
  public static ActivityInvoicesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates activity_invoices and returns the generated binding typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_invoices, root, attachToRoot, component);
  }

  public static ActivityInvoicesBinding inflate(LayoutInflater inflater) {
    DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
    // Forwards to the overload with a null component, so no parent is used and nothing is
    // attached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityInvoicesBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityInvoicesBinding>inflateInternal(inflater, R.layout.activity_invoices, null, false, component);
  }

  public static ActivityInvoicesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityInvoicesBinding bind(View view) {
    DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityInvoicesBinding bind(View view, Object component) {
    // Binds a view already inflated from activity_invoices and casts the result to this class.
    return (ActivityInvoicesBinding)bind(component, view, R.layout.activity_invoices);
  }

  public InvoicesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left abstract so that each concrete binding decides how a new model marks its views for
   * rebinding.
   */
  public abstract void setViewModel(InvoicesViewModel viewModel);
}
