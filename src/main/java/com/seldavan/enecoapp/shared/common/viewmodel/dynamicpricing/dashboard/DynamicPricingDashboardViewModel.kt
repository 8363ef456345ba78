/*
 * Defines the contract for a dashboard view model: the screen state it publishes, the user events
 * it accepts and the one-off actions it emits, bound together as the three type arguments of
 * AbstractViewModel. A screen renders either an Error or a Default state, sends Event values back
 * through the card definitions, and reacts to Action values. How events turn into actions is left
 * to concrete subclasses, which must also implement the four banner hooks.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard

import com.seldavan.enecoapp.shared.common.domain.HomeState
import com.seldavan.enecoapp.shared.common.ui.design.component.ActionLinkCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ConsentCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.DesktopHeaderDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.MeterDisruptionDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NbaBannerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ServiceBannerCardDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.home.MeterReadingsViewModelExtension
import com.seldavan.enecoapp.shared.common.viewmodel.nba.Banner
import com.seldavan.enecoapp.shared.core.model.disabledbanners.DisabledBannerType

abstract class DynamicPricingDashboardViewModel : AbstractViewModel<
    DynamicPricingDashboardViewModel.Output,
    DynamicPricingDashboardViewModel.Event,
    DynamicPricingDashboardViewModel.Action
>() {

    // Only two states exist: Error replaces the whole dashboard with one error component, while
    // Default carries every card.
    sealed class Output {
        data class Error(
            val errorProperties: ErrorComponentDefinition<Event>
        ) : Output()

        /**
         * Only actionLink has a default, so callers may omit it; the other nullable cards must be
         * passed explicitly, even as null, while desktopHeader and addItem are required.
         */
        data class Default(
            val desktopHeader: DesktopHeaderDefinition<Event>,
            val actionLink: ActionLinkCardDefinition<Event>? = null,
            val consentCard: ConsentCardDefinition<Event>?,
            val breakdownBanner: ServiceBannerCardDefinition<Event>?,
            val livingProfileBanner: ServiceBannerCardDefinition<Event>?,
            val disruption: MeterDisruptionDefinition<Event>?,
            val addItem: MeterReadingsViewModelExtension.Output<Event>,
            val nbaBanner: NbaBannerDefinition<Event>?,
            val hasPowerNowInsights: Boolean,
            val hasTormeVik: Boolean
        ) : Output()
    }

    // Card definitions are typed on Event, so any component can emit these values straight back to
    // the view model.
    sealed class Event : AbstractEvent() {
        data object Refresh : Event()
        data object OpenAdHocReading : Event()
        data object OpenMeterReadings : Event()
        data object OpenLivingProfile : Event()
        data object OpenChat : Event()
        data object OpenMessageCenter : Event()
        data object ServedBanner : Event()
        data class DismissBanner(val disabledBannerType: DisabledBannerType) : Event()
        data class OpenPaymentAdvice(val homeState: HomeState) : Event()

        /**
         * The reading string is passed on as readingId in Action.OpenOfficial, and a null
         * houseNumber is allowed in both.
         */
        data class OpenOfficialReadings(
            val reading: String,
            val houseNumber: Int?
        ) : Event()

        data class OpenYearcheck(val homeState: HomeState) : Event()
        data object RequestBreakdownMandate : Event()
        data object RequestInsightsMandate : Event()
        /**
         * Analytics is a plain class rather than a data class, so two instances with the same
         * homeState are not equal.
         */
        class Analytics(val homeState: HomeState) : Event()

        // NBA Related
        data object DismissNBABanner : Event()
        data class ShowBannerInfo(val banner: Banner): Event()
        data object ShowedBanner : Event()
    }

    // Some actions, such as OpenAfcoFlow and OpenPaymentAdviceNeedReadings, have no same-named
    // event, so a subclass must choose them from the event and state it handles.
    sealed class Action {
        data object OpenAdhoc : Action()
        data class OpenOfficial(
            val readingId: String,
            val houseNumber: Int?
        ) : Action()
        data object OpenYearCheck : Action()
        data object OpenLivingProfile : Action()
        data object OpenPaymentAdvice : Action()
        data object OpenPaymentAdviceNeedReadings : Action()
        data object OpenChat : Action()
        data object OpenMessageCenter : Action()
        data object OpenMeterReadings : Action()
        data object OpenAfcoFlow : Action()
        data object RequestBreakdownMandate : Action()
        data object RequestInsightsMandate : Action()

        // NBA Related
        data class ShowBannerInfo(val banner: Banner): Action()
    }

    // ServedBanner and ShowedBanner events pair with servedBanner and showedBanner, while
    // clickedBanner has no matching event.
    abstract fun refreshNba()
    abstract fun servedBanner()
    abstract fun showedBanner()
    abstract fun clickedBanner()
}
