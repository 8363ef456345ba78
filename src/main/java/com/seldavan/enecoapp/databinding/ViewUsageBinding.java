/*
 * Collects the 27 child views of the view_usage layout into one object of typed public fields;
 * they range from plain containers and text to custom charts, banners and widgets. inflate places
 * the layout's views directly into a required parent, then runs bind on that parent, so the parent
 * is the binding's root. bind looks up each id in turn, alphabetically by id name, and casts each
 * result to its field's type. It builds the binding only when all 27 are present; the first
 * missing id stops the search and is reported by resource name in a NullPointerException.
 */
package com.seldavan.enecoapp.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldavan.enecoapp.R;
import com.seldavan.enecoapp.breakdown.onboarding.widget.BreakdownOnboardingUsageWidget;
import com.seldavan.enecoapp.breakdown.savings.SavingsWidget;
import com.seldavan.enecoapp.breakdown.view.BreakdownCategories;
import com.seldavan.enecoapp.common.views.charts.regular.GraphView;
import com.seldavan.enecoapp.common.views.charts.regular.legend.GraphLegendHolder;
import com.seldavan.enecoapp.common.views.loaders.ModalLoaderView;
import com.seldavan.enecoapp.consumption.UsageChatView;
import com.seldavan.enecoapp.consumption.chart.UsagePeriodLabelView;
import com.seldavan.enecoapp.consumption.chart.UsageSummaryTooltipView;
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyTypeSelectionView;
import com.seldavan.enecoapp.consumption.informationcard.MeterDisruptionView;
import com.seldavan.enecoapp.consumption.informationcard.ProducedInfoView;
import com.seldavan.enecoapp.consumption.informationcard.UsageInformationNoDataView;
import com.seldavan.enecoapp.consumption.informationcard.UsageInformationView;
import com.seldavan.enecoapp.consumption.meterreadings.AddReadingsForUsageWidget;
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriodSelectionView;
import com.seldavan.enecoapp.consumption.pricecap.UsagePriceCapWidgetView;
import com.seldavan.enecoapp.consumption.solarsimulation.SimulationBannersView;
import com.seldavan.enecoapp.home.messagewidget.ServiceMessageWidgetView;
import com.seldavan.enecoapp.home.nba.NbtBannerView;

/**
 * LayoutBinding for R.layout.view_usage.
 */
public final class ViewUsageBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed by the caller, so getRoot hands back that parent,
   * which also keeps any children it had before inflation.
   */
  private final View rootView;

  /**
   * addReadingsForUsage and addReadingsSimple share the type AddReadingsForUsageWidget and differ
   * only by id. Exchanging their ids in bind would give each field the other widget, with no error
   * at any point.
   */
  public final AddReadingsForUsageWidget addReadingsForUsage;

  public final AddReadingsForUsageWidget addReadingsSimple;

  /**
   * This is the only child held as a plain View. bind stores whatever sits under artificialMargin
   * without a cast, whereas every other lookup is cast, and a type change there throws
   * ClassCastException.
   */
  public final View artificialMargin;

  public final BreakdownCategories breakdownCategories;

  public final BreakdownOnboardingUsageWidget breakdownOnboarding;

  /**
   * containerView and extendedUsageContainer are both LinearLayout, another pair that the
   * constructor cannot tell apart by type.
   */
  public final LinearLayout containerView;

  public final RelativeLayout energyTypeSelectorHolder;

  public final LinearLayout extendedUsageContainer;

  public final GraphLegendHolder graphLegend;

  public final ImageView graphSettings;

  public final MeterDisruptionView meterDisruptionView;

  public final NbtBannerView nbtBanner;

  public final UsagePriceCapWidgetView priceCapView;

  public final ProducedInfoView producedInfoView;

  public final SavingsWidget savingsWidget;

  public final ServiceMessageWidgetView serviceMessageWidget;

  public final TextView solarDisclaimer;

  public final SimulationBannersView solarSimulationBanners;

  public final UsageChatView usageChatView;

  public final UsageEnergyTypeSelectionView usageEnergyTypeSelectionView;

  public final ModalLoaderView usageGraphLoaderView;

  public final GraphView usageGraphView;

  public final UsageInformationView usageInfoView;

  public final UsageInformationNoDataView usageNoData;

  public final UsagePeriodLabelView usagePeriodLabel;

  public final UsagePeriodSelectionView usagePeriodSelectionView;

  public final UsageSummaryTooltipView usageSummaryTooltipView;

  /**
   * The constructor is private, so bind is the only way to obtain an instance. Its arguments are
   * positional and several share a type, so their order must match the field list exactly, or
   * views land in the wrong fields with no compile error.
   */
  private ViewUsageBinding(View rootView, AddReadingsForUsageWidget addReadingsForUsage,
      AddReadingsForUsageWidget addReadingsSimple, View artificialMargin,
      BreakdownCategories breakdownCategories,
      BreakdownOnboardingUsageWidget breakdownOnboarding, LinearLayout containerView,
      RelativeLayout energyTypeSelectorHolder, LinearLayout extendedUsageContainer,
      GraphLegendHolder graphLegend, ImageView graphSettings, MeterDisruptionView meterDisruptionView,
      NbtBannerView nbtBanner, UsagePriceCapWidgetView priceCapView, ProducedInfoView producedInfoView,
      SavingsWidget savingsWidget, ServiceMessageWidgetView serviceMessageWidget,
      TextView solarDisclaimer, SimulationBannersView solarSimulationBanners,
      UsageChatView usageChatView, UsageEnergyTypeSelectionView usageEnergyTypeSelectionView,
      ModalLoaderView usageGraphLoaderView, GraphView usageGraphView,
      UsageInformationView usageInfoView, UsageInformationNoDataView usageNoData,
      UsagePeriodLabelView usagePeriodLabel, UsagePeriodSelectionView usagePeriodSelectionView,
      UsageSummaryTooltipView usageSummaryTooltipView) {
    // All 28 fields are final and are set only here, so a binding keeps pointing at the same view
    // objects even if the hierarchy is rearranged later.
    this.rootView = rootView;
    this.addReadingsForUsage = addReadingsForUsage;
    this.addReadingsSimple = addReadingsSimple;
    this.artificialMargin = artificialMargin;
    this.breakdownCategories = breakdownCategories;
    this.breakdownOnboarding = breakdownOnboarding;
    this.containerView = containerView;
    this.energyTypeSelectorHolder = energyTypeSelectorHolder;
    this.extendedUsageContainer = extendedUsageContainer;
    this.graphLegend = graphLegend;
    this.graphSettings = graphSettings;
    this.meterDisruptionView = meterDisruptionView;
    this.nbtBanner = nbtBanner;
    this.priceCapView = priceCapView;
    this.producedInfoView = producedInfoView;
    this.savingsWidget = savingsWidget;
    this.serviceMessageWidget = serviceMessageWidget;
    this.solarDisclaimer = solarDisclaimer;
    this.solarSimulationBanners = solarSimulationBanners;
    this.usageChatView = usageChatView;
    this.usageEnergyTypeSelectionView = usageEnergyTypeSelectionView;
    this.usageGraphLoaderView = usageGraphLoaderView;
    this.usageGraphView = usageGraphView;
    this.usageInfoView = usageInfoView;
    this.usageNoData = usageNoData;
    this.usagePeriodLabel = usagePeriodLabel;
    this.usagePeriodSelectionView = usagePeriodSelectionView;
    this.usageSummaryTooltipView = usageSummaryTooltipView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root exactly as given to bind; it is typed as View because after inflate it can
    // be any ViewGroup the caller supplied.
    return rootView;
  }

  public static ViewUsageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is made by hand because the annotation does not stop a null at run time; without
    // it, bind would be handed null.
    if (parent == null) throw new NullPointerException("parent");
    // With a non-null parent, the two-argument inflate attaches the layout's views to it and
    // returns the parent, so bind then searches the parent for all 27 ids.
    inflater.inflate(R.layout.view_usage, parent);
    // bind receives the whole parent, not a fresh root. If the parent's existing children already
    // carry one of these ids, the search could match that earlier view instead of the newly
    // inflated one.
    return bind(parent);
  }

  @NonNull
  public static ViewUsageBinding bind(@NonNull View rootView) {
    // id always equals the id of the most recent lookup, so when control leaves the nest early it
    // still identifies the missing view. The exception message depends on this assignment coming
    // before each lookup.
    int id;
    // missing resource IDs will throw NullPointerException
    id = R.id.addReadingsForUsage;
    // findChildViewById looks below rootView at any depth, not at rootView itself. A view of the
    // wrong class under one of these ids fails at the cast with ClassCastException, because the
    // null checks only detect absence.
    AddReadingsForUsageWidget addReadingsForUsage = (AddReadingsForUsageWidget) ViewBindings.findChildViewById(rootView, id);
    // Each null check nests the next lookup inside it, so lookups after a miss never run, and the
    // order of these blocks decides which id is reported when several are absent. For example,
    // with both nbtBanner and usageChatView missing, only nbtBanner is named.
    if (addReadingsForUsage != null) {
      id = R.id.addReadingsSimple;
      AddReadingsForUsageWidget addReadingsSimple = (AddReadingsForUsageWidget) ViewBindings.findChildViewById(rootView, id);
      if (addReadingsSimple != null) {
        id = R.id.artificialMargin;
        View artificialMargin = ViewBindings.findChildViewById(rootView, id);
        if (artificialMargin != null) {
          id = R.id.breakdownCategories;
          BreakdownCategories breakdownCategories = (BreakdownCategories) ViewBindings.findChildViewById(rootView, id);
          if (breakdownCategories != null) {
            id = R.id.breakdownOnboarding;
            BreakdownOnboardingUsageWidget breakdownOnboarding = (BreakdownOnboardingUsageWidget) ViewBindings.findChildViewById(rootView, id);
            if (breakdownOnboarding != null) {
              id = R.id.containerView;
              LinearLayout containerView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
              if (containerView != null) {
                id = R.id.energyTypeSelectorHolder;
                RelativeLayout energyTypeSelectorHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (energyTypeSelectorHolder != null) {
                  id = R.id.extendedUsageContainer;
                  LinearLayout extendedUsageContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                  if (extendedUsageContainer != null) {
                    id = R.id.graphLegend;
                    GraphLegendHolder graphLegend = (GraphLegendHolder) ViewBindings.findChildViewById(rootView, id);
                    if (graphLegend != null) {
                      id = R.id.graphSettings;
                      ImageView graphSettings = (ImageView) ViewBindings.findChildViewById(rootView, id);
                      if (graphSettings != null) {
                        id = R.id.meterDisruptionView;
                        MeterDisruptionView meterDisruptionView = (MeterDisruptionView) ViewBindings.findChildViewById(rootView, id);
                        if (meterDisruptionView != null) {
                          id = R.id.nbtBanner;
                          NbtBannerView nbtBanner = (NbtBannerView) ViewBindings.findChildViewById(rootView, id);
                          if (nbtBanner != null) {
                            id = R.id.priceCapView;
                            UsagePriceCapWidgetView priceCapView = (UsagePriceCapWidgetView) ViewBindings.findChildViewById(rootView, id);
                            if (priceCapView != null) {
                              id = R.id.producedInfoView;
                              ProducedInfoView producedInfoView = (ProducedInfoView) ViewBindings.findChildViewById(rootView, id);
                              if (producedInfoView != null) {
                                id = R.id.savingsWidget;
                                SavingsWidget savingsWidget = (SavingsWidget) ViewBindings.findChildViewById(rootView, id);
                                if (savingsWidget != null) {
                                  id = R.id.serviceMessageWidget;
                                  ServiceMessageWidgetView serviceMessageWidget = (ServiceMessageWidgetView) ViewBindings.findChildViewById(rootView, id);
                                  if (serviceMessageWidget != null) {
                                    // Suppose a layout lacks solarDisclaimer. The sixteen lookups
                                    // before it succeed, this one returns null and id stays
                                    // R.id.solarDisclaimer, so control drops straight to the throw
                                    // without trying the remaining ten.
                                    id = R.id.solarDisclaimer;
                                    TextView solarDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (solarDisclaimer != null) {
                                      id = R.id.solarSimulationBanners;
                                      SimulationBannersView solarSimulationBanners = (SimulationBannersView) ViewBindings.findChildViewById(rootView, id);
                                      if (solarSimulationBanners != null) {
                                        id = R.id.usageChatView;
                                        UsageChatView usageChatView = (UsageChatView) ViewBindings.findChildViewById(rootView, id);
                                        if (usageChatView != null) {
                                          id = R.id.usageEnergyTypeSelectionView;
                                          UsageEnergyTypeSelectionView usageEnergyTypeSelectionView = (UsageEnergyTypeSelectionView) ViewBindings.findChildViewById(rootView, id);
                                          if (usageEnergyTypeSelectionView != null) {
                                            id = R.id.usageGraphLoaderView;
                                            ModalLoaderView usageGraphLoaderView = (ModalLoaderView) ViewBindings.findChildViewById(rootView, id);
                                            if (usageGraphLoaderView != null) {
                                              id = R.id.usageGraphView;
                                              GraphView usageGraphView = (GraphView) ViewBindings.findChildViewById(rootView, id);
                                              if (usageGraphView != null) {
                                                id = R.id.usageInfoView;
                                                UsageInformationView usageInfoView = (UsageInformationView) ViewBindings.findChildViewById(rootView, id);
                                                if (usageInfoView != null) {
                                                  id = R.id.usageNoData;
                                                  UsageInformationNoDataView usageNoData = (UsageInformationNoDataView) ViewBindings.findChildViewById(rootView, id);
                                                  if (usageNoData != null) {
                                                    id = R.id.usagePeriodLabel;
                                                    UsagePeriodLabelView usagePeriodLabel = (UsagePeriodLabelView) ViewBindings.findChildViewById(rootView, id);
                                                    if (usagePeriodLabel != null) {
                                                      id = R.id.usagePeriodSelectionView;
                                                      UsagePeriodSelectionView usagePeriodSelectionView = (UsagePeriodSelectionView) ViewBindings.findChildViewById(rootView, id);
                                                      if (usagePeriodSelectionView != null) {
                                                        id = R.id.usageSummaryTooltipView;
                                                        UsageSummaryTooltipView usageSummaryTooltipView = (UsageSummaryTooltipView) ViewBindings.findChildViewById(rootView, id);
                                                        // This is the last lookup. Reaching it means the 26
                                                        // earlier ids were all found, and only if this one
                                                        // also succeeds is the binding built.
                                                        if (usageSummaryTooltipView != null) {
                                                          // The arguments follow the same alphabetical order
                                                          // as the lookups and the constructor's parameters.
                                                          return new ViewUsageBinding(rootView, addReadingsForUsage, addReadingsSimple, artificialMargin, breakdownCategories, breakdownOnboarding, containerView, energyTypeSelectorHolder, extendedUsageContainer, graphLegend, graphSettings, meterDisruptionView, nbtBanner, priceCapView, producedInfoView, savingsWidget, serviceMessageWidget, solarDisclaimer, solarSimulationBanners, usageChatView, usageEnergyTypeSelectionView, usageGraphLoaderView, usageGraphView, usageInfoView, usageNoData, usagePeriodLabel, usagePeriodSelectionView, usageSummaryTooltipView);
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Control reaches this from any failed check. id names the view whose lookup came back null,
    // and getResourceName turns it into a readable package:type/name string for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
