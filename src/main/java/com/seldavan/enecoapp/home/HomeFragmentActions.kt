/*
 * Dispatches a one-argument callback to one of thirty handlers, picked by the integer selector
 * fixed at construction. The two stored values, target and argument, are cast to whatever types
 * that case needs and passed along with the value given at invoke time. Most cases forward to a
 * function or extension defined elsewhere, while cases 15, 16 and 19 build their result inline.
 * The casts are not checked against the selector at construction, so a selector paired with values
 * of the wrong types only fails with a ClassCastException when invoked.
 */
package com.seldavan.enecoapp.home

import E.w_2
import Xg.x_2
import Y.H_2
import l2.I_2
import android.content.Context
import android.view.Window
import com.seldavan.enecoapp.breakdown.viewmodel.BreakdownEntries
import com.seldavan.enecoapp.common.views.BasicMenuItem
import com.seldavan.enecoapp.databinding.ActivityCustomerdetailsBinding
import com.seldavan.enecoapp.databinding.ActivityEnergyReportOverviewBinding
import com.seldavan.enecoapp.databinding.ActivityTalmeTecIntroBinding
import com.seldavan.enecoapp.home.dynamicwidgets.DynamicWidgetItem
import com.seldavan.enecoapp.home.dynamicwidgets.DynamicWidgets
import com.seldavan.enecoapp.home.nba.NbaBannerView
import com.seldavan.enecoapp.selfservice.customerdetails.CustomerDetailsActivity
import com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailEnergyTypeBottomElectricityView
import com.seldavan.enecoapp.selfservice.energyreport.detail.EnergyReportDetailRedeliveryViewModel
import com.seldavan.enecoapp.selfservice.energyreport.overview.EnergyReportOverviewActivity
import com.seldavan.enecoapp.selfservice.invoices.InvoicesActivity
import com.seldavan.enecoapp.selfservice.invoices.talmetec.TalmeTecExplanationActivity
import com.seldavan.enecoapp.selfservice.invoices.view.InvoiceItem
import com.seldavan.enecoapp.selfservice.paymentadvice.confirmation.NewAdvancePaymentConfirmationActivity
import com.seldavan.enecoapp.selfservice.paymentadvice.viewmodel.AdviceAdopted
import com.seldavan.enecoapp.shared.analytics.agent.DynatraceAgent
import com.seldavan.enecoapp.shared.analytics.agent.platform.DynatraceSender
import com.seldavan.enecoapp.shared.analytics.event.SendableEvent
import com.seldavan.enecoapp.shared.caching.database.AppDatabaseImpl
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.di.applySharedModule
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.CardListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandableCardGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ExternalLinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PresetButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.TeldeLixOverviewViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.energyinsights.EnergyInsightsDetailViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.LinkSection
import com.seldavan.enecoapp.shared.common.viewmodel.info.TextSection
import com.seldavan.enecoapp.shared.common.viewmodel.notifications.NotificationSettingsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecCommonViewModelOutput
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.start.widgets.provider.BreakdownWidgetsProvider
import com.seldavan.enecoapp.shared.core.model.energyinsights.EnergyInsightsUsageFlow
import com.seldavan.enecoapp.shared.core.model.nba.NbaAction
import com.seldavan.enecoapp.shared.core.runtime.BuildProperties
import com.seldavan.enecoapp.shared.network.model.content.group.EnergyInsightsDetailCmsContent
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia.EnergyReport
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRia
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.usecase.breakdown.GetMonthlyBreakdownsPerYearUseCase
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.components.button.onPresetAction
import com.seldavan.enecoapp.ui.components.card.handleGroupAction
import com.seldavan.enecoapp.ui.components.input.DatePickerDialogBody
import com.seldavan.enecoapp.ui.components.layout.EventHandler
import com.seldavan.enecoapp.ui.navigation.SolarHeatpumpProductDetailDestination
import com.seldavan.enecoapp.ui.screens.afco.addCheckPageItems
import com.seldavan.enecoapp.ui.screens.afco.addOfferPageItems
import com.seldavan.enecoapp.ui.screens.afco.addThankYouPageItems
import com.seldavan.enecoapp.ui.screens.dynamicpricing.buildOverviewItems
import com.seldavan.enecoapp.ui.screens.isma.createStatusBarEffect
import com.seldavan.enecoapp.ui.screens.selfservice.notifications.addContentItems
import com.seldavan.enecoapp.util.rxjava2.Optional
import com.google.accompanist.systemuicontroller.SystemUiController
import kotlin.jvm.internal.A_2
import java.util.LinkedHashMap
import org.koin.core.module.Module

// Shared one-argument callback holding two captured values; the selector picks the handler.
class HomeFragmentActions(
    val selector: Int,
    val target: Any?,
    val argument: Any?,
) : (Any?) -> Any? {

    /**
     * The result is whatever the chosen handler returns, so callers get Unit, null, a Boolean, a
     * definition object or a list depending on the selector.
     */
    override fun invoke(arg0: Any?): Any? =
        when (selector) {
            // Target is the fragment and argument is an A_2 value bound at construction, while the
            // Optional<String> arrives per invocation.
            0 ->
                HomeFragment.onCustomerCareOptional(
                    target as HomeFragment,
                    argument as A_2,
                    arg0 as Optional<String>,
                )
            // Binds the fragment and a MonthSummary, and each invocation supplies only the Boolean
            // flag.
            1 ->
                HomeFragment.renderDynamicWidgets(
                    target as HomeFragment,
                    argument as MonthSummary,
                    arg0 as Boolean,
                )
            // Here the widget item is the target and the DynamicWidgets container is the bound
            // argument, while the chosen menu item arrives at invoke time.
            2 ->
                DynamicWidgets.onBreakdownCategorySelected(
                    target as DynamicWidgetItem,
                    argument as DynamicWidgets,
                    arg0 as BasicMenuItem<*>,
                )
            // This case reverses the usual order: the per-call NbaAction goes first and the stored
            // launcher goes second. HomeFragmentComposer creates this case with an NbaBannerView
            // and an f.h_2 launcher.
            3 -> {
                (target as NbaBannerView).navigateToNba(
                    arg0 as NbaAction,
                    argument as f.h_2,
                )
                // Whatever navigateToNba returns, this case always yields Unit.
                Unit
            }
            // The binding is the target and the activity is the argument, and the suffix strings
            // are supplied at invoke time.
            4 ->
                CustomerDetailsActivity.populateSuffixSpinner(
                    target as ActivityCustomerdetailsBinding,
                    argument as CustomerDetailsActivity,
                    arg0 as Array<String>,
                )
            // Context is bound at construction, so each new BreakdownEntries value is handled with
            // the same context.
            5 ->
                EnergyReportDetailEnergyTypeBottomElectricityView.onBreakdownsChanged(
                    target as EnergyReportDetailEnergyTypeBottomElectricityView,
                    argument as Context,
                    arg0 as BreakdownEntries,
                )
            // The EnergyReport is bound as the target, and the usage list arrives per call as an
            // untyped List.
            6 ->
                EnergyReportDetailRedeliveryViewModel.onUsagesLoaded(
                    target as EnergyReport,
                    argument as EnergyReportDetailRedeliveryViewModel,
                    arg0 as List<*>,
                )
            // The year list is typed List<Int> but cast unchecked, so element types are not
            // verified here.
            7 ->
                EnergyReportOverviewActivity.bindYearSelector(
                    target as ActivityEnergyReportOverviewBinding,
                    argument as EnergyReportOverviewActivity,
                    arg0 as List<Int>,
                )
            // Both stored values must be InvoicesActivity instances, and the clicked InvoiceItem
            // is supplied per call.
            8 ->
                InvoicesActivity.onInvoiceClicked(
                    target as InvoicesActivity,
                    argument as InvoicesActivity,
                    arg0 as InvoiceItem,
                )
            // Binding and activity are fixed, and each new Explanation output is passed in at
            // invoke time.
            9 ->
                TalmeTecExplanationActivity.onExplanationChanged(
                    target as ActivityTalmeTecIntroBinding,
                    argument as TalmeTecExplanationActivity,
                    arg0 as TalmeTecCommonViewModelOutput.Explanation,
                )
            // The String is bound at construction alongside the activity, and the AdviceAdopted
            // value arrives per call.
            10 ->
                NewAdvancePaymentConfirmationActivity.onAdviceAdopted(
                    target as NewAdvancePaymentConfirmationActivity,
                    argument as String,
                    arg0 as AdviceAdopted,
                )
            // The event and its attribute map are fixed, and the sender is the per-call value, so
            // the same pair can be handed to whichever DynatraceSender invokes this.
            11 ->
                DynatraceAgent.sendEventToAgent(
                    target as SendableEvent,
                    argument as LinkedHashMap<String, Any>,
                    arg0 as DynatraceSender,
                )
            // Binds a single We.h_2 item and an update function, and the He.b_2 value needed by
            // the call is supplied only when invoked.
            12 ->
                AppDatabaseImpl.updateInTransaction(
                    target as We.h_2,
                    argument as Function1<*, *>,
                    arg0 as He.b_2,
                )
            // Same shape as case 12, but the bound target is a list of items, passed to the
            // collection variant.
            13 ->
                AppDatabaseImpl.updateCollectionInTransaction(
                    target as List<*>,
                    argument as Function1<*, *>,
                    arg0 as He.b_2,
                )
            // Extension call on Environment with the build properties bound, and the Koin Module
            // is supplied per invocation.
            14 ->
                (target as Environment).applySharedModule(
                    argument as BuildProperties,
                    arg0 as Module,
                )
            // Case 15 ignores the stored argument unless usage flows exist.
            15 -> {
                // The invocation value must be an EnergyInsightsUsageFlow, otherwise this cast
                // throws.
                val usageFlows = (arg0 as EnergyInsightsUsageFlow).usageFlows
                // A null usageFlows short-circuits to null without calling toChart, so callers
                // must accept a null result.
                if (usageFlows != null) {
                    (target as EnergyInsightsDetailViewModelImpl).toChart(
                        usageFlows,
                        argument as String,
                    )
                } else {
                    // No chart is produced for a flow without usage data.
                    null
                }
            }
            // Case 16 ignores the invocation value entirely and builds a card purely from the two
            // stored values.
            16 -> {
                // Target must be the CMS content, because title, detail label and unit all come
                // from it.
                val cms = target as EnergyInsightsDetailCmsContent
                val title = cms.usageCardTitleV2
                val detailUsage = cms.usageCardDetailUsage
                // The body is the stored argument's string form, a space, then the denotation. For
                // example, an argument of 42 with a denotation of "kWh" yields "42 kWh".
                val body = "$argument ${cms.denotation}"
                // A single-item text card list with the CMS title and the six-hour card style from
                // the shared appStyling provider.
                CardListDefinition(
                    title,
                    null,
                    true,
                    listOf(CardListDefinition.Item.Text(detailUsage, body)),
                    appStyling.componentStyleProvider.cardListStyleSixHours,
                )
            }
            // The page and the bottom-navigation item are combined by the view model into a
            // navigation header.
            17 ->
                StartViewModelImpl.buildNavigateHeaderForItem(
                    target as StartViewModelImpl,
                    argument as StartViewModel.Page,
                    arg0 as BottomNavigationDefinition.Item,
                )
            // The Boolean supplied per call is forwarded to the provider together with the bound
            // use case.
            18 ->
                BreakdownWidgetsProvider.createMonthlyBreakdownFlow(
                    target as BreakdownWidgetsProvider,
                    argument as GetMonthlyBreakdownsPerYearUseCase,
                    arg0 as Boolean,
                )
            // Case 19 ignores the invocation value and builds three info sections from the stored
            // values.
            19 -> {
                // The nullable cast allows a null target. Every text then falls back through
                // orEmpty to an empty string instead of throwing.
                val cap = target as TalnoRia?
                val token = FontToken.BODY_M_DEFAULT
                // Sections are ordered body, then dashboard with a strong title over
                // default-weight text, then the external link.
                listOf<InfoSection>(
                    TextSection(
                        "body",
                        null,
                        TextSection.Item(
                            cap
                                ?.pricecapMonthInfoBody
                                .orEmpty()
                                .attributed(token),
                        ),
                    ),
                    TextSection(
                        "dashboard",
                        TextSection.Item(
                            cap
                                ?.pricecapMonthInfoDashboardTitle
                                .orEmpty()
                                .attributed(FontToken.BODY_M_STRONG),
                        ),
                        TextSection.Item(
                            cap
                                ?.pricecapMonthInfoDashboardBody
                                .orEmpty()
                                .attributed(token),
                        ),
                    ),
                    LinkSection(
                        "link",
                        ExternalLinkDefinition(
                            cap?.pricecapMonthInfoLink.orEmpty(),
                            InfoScreenViewModel.Event.OpenLink(argument as String),
                        ).link,
                        appStyling.componentStyleProvider.externalLinkStyle.linkStyle,
                    ),
                )
            }
            // Extension on EventHandler, with the preset group definition bound and the tapped
            // action arriving per call.
            20 ->
                (target as EventHandler)
                    .onPresetAction(
                        argument as PresetButtonGroupDefinition,
                        arg0 as PresetButtonGroupDefinition.ViewModel.Action,
                    )
            // Same pattern as case 20 but for expandable card groups.
            21 ->
                (target as EventHandler)
                    .handleGroupAction(
                        argument as ExpandableCardGroupDefinition,
                        arg0 as ExpandableCardGroupDefinition.ViewModel.Action,
                    )
            // Both x_2 values are fixed, and the Long supplied per call is tested. The Boolean
            // result of isSelectable is returned as is.
            22 ->
                DatePickerDialogBody.isSelectable(
                    target as x_2,
                    argument as x_2,
                    arg0 as Long,
                )
            // Bridge and I_2 are bound, and the f.h_2 launcher arrives at invoke time, unlike case
            // 3, where it is stored.
            23 ->
                SolarHeatpumpProductDetailDestination.launchSuniverseIntent(
                    target as ActivityBridge,
                    argument as I_2,
                    arg0 as f.h_2,
                )
            // Cases 24–27 share one shape: a page or overview output as target, a style as
            // argument and a w_2 value supplied per call.
            24 ->
                (target as AfcoFlowViewModel.Output.Default.ThankYouPage).addThankYouPageItems(
                    argument as AfcoFlowViewModel.Style,
                    arg0 as w_2,
                )
            25 ->
                (target as AfcoFlowViewModel.Output.Default.OfferPage).addOfferPageItems(
                    argument as AfcoFlowViewModel.Style,
                    arg0 as w_2,
                )
            26 ->
                (target as AfcoFlowViewModel.Output.Default.CheckPage).addCheckPageItems(
                    argument as AfcoFlowViewModel.Style,
                    arg0 as w_2,
                )
            27 ->
                (target as TeldeLixOverviewViewModel.Output.OverviewOutput).buildOverviewItems(
                    argument as MarkdownTextDefinition.Style?,
                    arg0 as w_2,
                )
            // Window and SystemUiController are bound, and the H_2 value comes per invocation.
            28 ->
                (target as Window).createStatusBarEffect(
                    argument as SystemUiController,
                    arg0 as H_2,
                )
            else ->
                (target as NotificationSettingsViewModel.Output.Default).addContentItems(
                    argument as NotificationSettingsViewModel.Style,
                    arg0 as w_2,
                )
        }
}
