/*
 * Implements a one-argument function whose behaviour is fixed when it is built, by an integer
 * selector. Each instance holds a receiver and a case number. Each invoke call casts both the
 * stored receiver and the incoming argument to the types that case expects, then forwards them to
 * one target function. Most cases are one-line forwards, while case 9 carries its own handling of
 * QuestionsState values against a QuestionsViewModelImpl. Since receiver and selector are set
 * once, an instance always takes the same branch, and selectors 29 and above or below 0 fall to
 * the self-service menu builder.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.energyradar

import E.w_2
import kotlinx.datetime.LocalDate
import h.a_2
import com.seldavan.enecoapp.shared.analytics.event.SimpleEvent
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.TeldaDorModel
import com.seldavan.enecoapp.shared.common.model.questions.QuestionsState
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomNavigationDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TimelineListDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.breakdown.PriceBreakdownViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard.DynamicPricingDashboardViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.usage.TeldeLixUsageViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbaCommonViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbaViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbtDetailViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbtViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.onboarding.IsmaMitaNexCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.order.details.OrderDetailsViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.PaymentAdviceViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.paymentadvice.PaymentAdviceState
import com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailCommonViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailInfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionsCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionsViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.questions.sendCallToActionAndAdvance
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.FixedPricingSelfServiceViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.NewSelfServiceViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.onboarding.TormeVikOnboardingViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.settings.TormeVikChargingSettingsViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.stateservice.TormeVikStateServiceImpl
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.weekschedule.TormeVikWeekScheduleViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.ThermostatControlViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot.AbstractTeldaDorEditTimeSlotViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.holiday.TeldaDorHolidayModeViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.start.DashboardVariant
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.lorvezo.LorveZoContractProductViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardHelper
import com.seldavan.enecoapp.shared.core.formatting.CurrencyFormatter
import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.energyradar.EnergyRadarForecast
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.OAuth2
import com.seldavan.enecoapp.ui.bridge.ActivityBridge
import com.seldavan.enecoapp.ui.components.card.invokeTimelineCardListContent
import com.seldavan.enecoapp.ui.navigation.NotificationPreferencesDestination
import com.seldavan.enecoapp.ui.screens.afco.populateLazyColumn
import com.seldavan.enecoapp.ui.screens.dynamicpricing.buildOverviewItems
import com.seldavan.enecoapp.ui.screens.dynamicpricing.onRefreshResult
import com.seldavan.enecoapp.ui.screens.isma.IsmaMitaNexContent
import com.seldavan.enecoapp.ui.screens.selfservice.SelfServiceScreenContent

/**
 * Shared single-argument function that forwards to one of several lambda bodies,
 * chosen by [selector], with [receiver] as the captured value.
 */
class ForecastCaseDispatcher(
    @JvmField val receiver: Any,
    @JvmField val selector: Int,
) : Function1<Any?, Any?> {
    /**
     * Returns whatever the chosen target returns, or Unit for case 9. Nothing checks the receiver
     * or p1 ahead of the casts. If either value lacks the type its case expects, the `as` cast
     * throws at call time. A null p1 also throws, because every cast here is to a non-null type.
     */
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            // Selector 0 is the only case whose receiver is LocalDate and whose argument is a weather
            // forecast; every other case reads a different pair.
            0 -> ForecastHelper.handleWeatherForecast(receiver as LocalDate, p1 as EnergyRadarForecast.WeatherForecast)
            // Cases 1 to 4 pass the Boolean argument to the fetchNba function of four distinct
            // view model classes. The same Boolean-argument shape recurs in cases 5, 7, 8, 10 to
            // 12, 14 to 17 and 19.
            1 -> NbaCommonViewModelImpl.fetchNba(receiver as NbaCommonViewModelImpl, p1 as Boolean)
            2 -> NbaViewModelImpl.fetchNba(receiver as NbaViewModelImpl, p1 as Boolean)
            3 -> NbtDetailViewModelImpl.fetchNba(receiver as NbtDetailViewModelImpl, p1 as Boolean)
            4 -> NbtViewModelImpl.fetchNba(receiver as NbtViewModelImpl, p1 as Boolean)
            5 -> OrderDetailsViewModelImpl.createTariffChangeFlow(receiver as OrderDetailsViewModelImpl, p1 as Boolean)
            // Unlike its neighbours, this case's receiver is a PaymentAdviceState rather than a
            // view model, and the argument is an AdvancePaymentAdvice.
            6 -> PaymentAdviceViewModelImpl.takeAdviceButton(receiver as PaymentAdviceState, p1 as AdvancePaymentAdvice)
            7 -> ProductDetailCommonViewModelImpl.productsFlow(receiver as ProductDetailCommonViewModelImpl, p1 as Boolean)
            8 -> ProductDetailInfoScreenViewModel.fetchProductsFlow2(receiver as ProductDetailInfoScreenViewModel, p1 as Boolean)
            9 -> {
                // The argument is cast before the receiver, so a wrongly typed argument fails
                // first even when the receiver is also wrong.
                val state = p1 as QuestionsState
                val viewModel = receiver as QuestionsViewModelImpl
                // Each of the four QuestionsState subtypes listed gets its own branch. An Update
                // reaching this handler only writes a debug log and triggers no action.
                when (state) {
                    is QuestionsState.Error -> {
                        // The error's title and message are wrapped unchanged into an Explanation
                        // action for the view model's action relay. The result of tryEmit is not
                        // checked.
                        val explanation = QuestionsCommonViewModel.Action.Explanation(state.title, state.message)
                        viewModel._actionRelay.tryEmit(explanation)
                    }
                    is QuestionsState.Update -> debug("Error: Receiving an update event in next")
                    is QuestionsState.Next -> {
                        // Next hands its page to the sendCallToActionAndAdvance extension on the
                        // view model. No action is emitted on the relay from this branch.
                        viewModel.sendCallToActionAndAdvance(state.page)
                    }
                    is QuestionsState.Complete -> {
                        // Complete first executes an analytics SimpleEvent and only then emits the
                        // Complete action. Swapping these steps would emit completion before the
                        // event call is made.
                        val context = viewModel.sendEventUseCase
                        // The event name comes from callToActionEventName applied to the first
                        // component of pageIndex in the current state value. That value is read at
                        // the moment Complete arrives, not when the page was shown.
                        val event = SimpleEvent(viewModel.callToActionEventName(viewModel.stateFlow.value.pageIndex.first))
                        context.execute(event)
                        viewModel._actionRelay.tryEmit(QuestionsCommonViewModel.Action.Complete)
                    }
                }
                // Unit makes this branch's value explicit, since invoke must return a value and
                // case 9 has no result of its own.
                Unit
            }
            10 -> FixedPricingSelfServiceViewModel.fetchFixedPricing(receiver as FixedPricingSelfServiceViewModel, p1 as Boolean)
            11 -> TormeVikOnboardingViewModelImpl.fetchLinkToken(receiver as TormeVikOnboardingViewModelImpl, p1 as Boolean)
            12 -> TormeVikChargingSettingsViewModelImpl.fetchChargeSchedule(receiver as TormeVikChargingSettingsViewModelImpl, p1 as Boolean)
            // Case 13 is the only one taking an Int argument, which it forwards to
            // setPollDuration.
            13 -> TormeVikStateServiceImpl.setPollDuration(receiver as TormeVikStateServiceImpl, p1 as Int)
            14 -> TormeVikWeekScheduleViewModelImpl.fetchWeekSchedule(receiver as TormeVikWeekScheduleViewModelImpl, p1 as Boolean)
            15 -> ThermostatControlViewModelImpl.teldaDorPollFlow(receiver as ThermostatControlViewModelImpl, p1 as Boolean)
            // Here the receiver is a TeldaDorModel, not an AbstractTeldaDorEditTimeSlotViewModel
            // instance, paired with a Boolean argument.
            16 -> AbstractTeldaDorEditTimeSlotViewModel.createTeldaDorConfigurationFlow(receiver as TeldaDorModel, p1 as Boolean)
            17 -> TeldaDorHolidayModeViewModelImpl.fetchTeldaDorConfiguration(receiver as TeldaDorHolidayModeViewModelImpl, p1 as Boolean)
            // The receiver is a DashboardVariant and the argument a bottom-navigation item, both
            // passed to buildOpenPageEvent.
            18 -> StartViewModelImpl.buildOpenPageEvent(receiver as DashboardVariant, p1 as BottomNavigationDefinition.Item)
            19 -> LorveZoContractProductViewModelImpl.fetchOrderStatus(receiver as LorveZoContractProductViewModelImpl, p1 as Boolean)
            // Cases 20 and 21 both call into UsageCardHelper with different receivers. Case 20
            // pairs a ProductTypeEnum with a latest-usage product, and case 21 gives a
            // CurrencyFormatter a Long amount.
            20 -> UsageCardHelper.matchesProductType(receiver as ProductTypeEnum, p1 as MonthSummary.LatestUsage.Product)
            21 -> UsageCardHelper.formatCurrencyAmountOrZero(receiver as CurrencyFormatter, p1 as Long)
            // The String argument goes to restoreAuthDataFromJson with the OAuth2 receiver. Any
            // exception it throws is not caught here and reaches the caller of invoke.
            22 -> OAuth2.restoreAuthDataFromJson(receiver as OAuth2, p1 as String)
            // Cases 23, 25, 26, 28 and the default branch all take a w_2 argument. Each forwards
            // it with a UI definition or view-model output as receiver.
            23 -> invokeTimelineCardListContent(receiver as TimelineListDefinition, p1 as w_2)
            24 -> NotificationPreferencesDestination.handleNotificationPermissionGranted(receiver as ActivityBridge, p1 as AppModel)
            25 -> populateLazyColumn(receiver as PriceBreakdownViewModel.Output.Default, p1 as w_2)
            26 -> buildOverviewItems(receiver as TeldeLixUsageViewModel.Output.OverviewOutput, p1 as w_2)
            // Case 27 is the only one whose argument is cast to a_2, paired with a
            // DynamicPricingDashboardViewModel receiver.
            27 -> onRefreshResult(receiver as DynamicPricingDashboardViewModel, p1 as a_2)
            // This case calls a populateLazyColumn on IsmaMitaNexContent, distinct from the
            // top-level populateLazyColumn used by case 25.
            28 -> IsmaMitaNexContent.populateLazyColumn(receiver as IsmaMitaNexCommonViewModel.Output, p1 as w_2)
            else -> SelfServiceScreenContent.buildMenu(receiver as NewSelfServiceViewModel.Output, p1 as w_2)
        }
    }
}
