/*
 * Declares what the energy-report detail layout's binding exposes. It holds a public field for
 * each of six views with ids and a protected view-model slot that a subclass must fill through
 * setViewModel. Static factories inflate or bind the layout. The three-, one- and single-view
 * overloads forward a null component to the deprecated overloads, which pass
 * R.layout.activity_energyreport_detail to ViewDataBinding.inflateInternal or to the base bind.
 */
package com.seldavan.enecoapp.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportBreakdownCategoryView;
import com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailRedeliveryView;
import com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailTotalView;
import com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailViewModel;

public abstract class ActivityEnergyreportDetailBinding extends ViewDataBinding {
  public final EnergyReportBreakdownCategoryView energyReportBreakdownView;

  public final EnergyReportDetailTotalView energyReportDetailTotalView;

  public final EnergyReportDetailRedeliveryView redeliveryView;

  public final NestedScrollView scrollView;

  public final Toolbar toolbar;

  public final LinearLayout views;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null until that has been
   * called.
   */
  protected EnergyReportDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The views arrive
   * already looked up from the inflated layout and are stored once, as final fields.
   */
  public ActivityEnergyreportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EnergyReportBreakdownCategoryView energyReportBreakdownView,
      EnergyReportDetailTotalView energyReportDetailTotalView,
      EnergyReportDetailRedeliveryView redeliveryView, NestedScrollView scrollView, Toolbar toolbar,
      LinearLayout views) {
    super(_bindingComponent, _root, _localFieldCount);
    this.energyReportBreakdownView = energyReportBreakdownView;
    this.energyReportDetailTotalView = energyReportDetailTotalView;
    this.redeliveryView = redeliveryView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.views = views;
  }

  public abstract void setViewModel(EnergyReportDetailViewModel viewModel);

  public EnergyReportDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the four-argument overload with a null component; attachToRoot decides whether the
   * inflated tree is added to root.
   */
  public static ActivityEnergyreportDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and no attaching, through the two-argument overload.
   */
  public static ActivityEnergyreportDetailBinding inflate(LayoutInflater inflater) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Wraps a view tree that already exists for this layout instead of inflating a new one.
   */
  public static ActivityEnergyreportDetailBinding bind(View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityEnergyreportDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityEnergyreportDetailBinding>inflateInternal(inflater, R.layout.activity_energyreport_detail, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityEnergyreportDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityEnergyreportDetailBinding>inflateInternal(inflater, R.layout.activity_energyreport_detail, null, false, component);
  }

  @Deprecated
  public static ActivityEnergyreportDetailBinding bind(View view,
      Object component) {
    // The cast relies on the base bind returning a binding created for
    // activity_energyreport_detail.
    return (ActivityEnergyreportDetailBinding)bind(component, view, R.layout.activity_energyreport_detail);
  }
}
