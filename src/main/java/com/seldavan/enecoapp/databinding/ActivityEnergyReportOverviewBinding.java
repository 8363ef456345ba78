/*
 * Holds typed references to the views of the activity_energy_report_overview layout: a custom
 * recycler, an indicators view, a modal loader, a toolbar and a year selector text view. Unlike
 * the view-only bindings, it also keeps a bindable EnergyReportOverviewViewModel. Each concrete
 * subclass supplies setViewModel, and getViewModel reads the stored field. Every static factory
 * resolves to ViewDataBinding.inflateInternal or the static bind with
 * R.layout.activity_energy_report_overview.
 */
package com.seldavan.enecoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.common.views.loaders.ModalLoaderView;
import com.seldavan.enecoapp.selfservice.energyreport.overview.EnergyReportOverviewIndicatorsView;
import com.seldavan.enecoapp.selfservice.energyreport.overview.EnergyReportOverviewRecyclerView;
import com.seldavan.enecoapp.selfservice.energyreport.overview.EnergyReportOverviewViewModel;

public abstract class ActivityEnergyReportOverviewBinding extends ViewDataBinding {
  /**
   * Holds the app's EnergyReportOverviewRecyclerView, so the view with ID dallaVia must be that
   * class for the subclass's cast to succeed.
   */
  @NonNull
  public final EnergyReportOverviewRecyclerView dallaVia;

  @NonNull
  public final EnergyReportOverviewIndicatorsView indicators;

  @NonNull
  public final ModalLoaderView modalLoader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView yearSelector;

  @Bindable
  protected EnergyReportOverviewViewModel mViewModel;

  /**
   * The five views arrive positionally in this order, so any change here must be made in the
   * subclass that passes them as well.
   */
  public ActivityEnergyReportOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EnergyReportOverviewRecyclerView dallaVia,
      EnergyReportOverviewIndicatorsView indicators, ModalLoaderView modalLoader, Toolbar toolbar,
      TextView yearSelector) {
    // The local field count from the subclass tells the base class how many observable fields it
    // must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.dallaVia = dallaVia;
    this.indicators = indicators;
    this.modalLoader = modalLoader;
    this.toolbar = toolbar;
    this.yearSelector = yearSelector;
  }

  /**
   * Abstract, so each concrete binding decides how the model is stored and when the views are
   * refreshed. A null argument is allowed.
   */
  public abstract void setViewModel(@Nullable EnergyReportOverviewViewModel viewModel);

  @Nullable
  public EnergyReportOverviewViewModel getViewModel() {
    // Returns the field as stored, which is null before any model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityEnergyReportOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the registered default component, or null, and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEnergyReportOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEnergyReportOverviewBinding bind(@NonNull View view) {
    // Wraps a root view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnergyReportOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the layout under root only when attachToRoot is true, and in either case returns
    // the binding.
    return ViewDataBinding.<ActivityEnergyReportOverviewBinding>inflateInternal(inflater, R.layout.activity_energy_report_overview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEnergyReportOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes a null root and false, so the result is always detached.
    return ViewDataBinding.<ActivityEnergyReportOverviewBinding>inflateInternal(inflater, R.layout.activity_energy_report_overview, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEnergyReportOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general ViewDataBinding that bind returns to this type for the given layout ID.
    return (ActivityEnergyReportOverviewBinding)bind(component, view, R.layout.activity_energy_report_overview);
  }
}
