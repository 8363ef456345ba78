/*
 * Defines the contract for a usage carousel view model: the Output renderings the screen can show,
 * the Events the UI sends in and the navigation Actions the view model emits, plus a small State
 * holder. Each navigation Event has an Action with the same name and fields. Only the types are
 * declared here; subclasses supply the behaviour.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage

import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PageIndicatorDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum

abstract class UsageCarouselViewModel : AbstractViewModel<
    UsageCarouselViewModel.Output,
    UsageCarouselViewModel.Event,
    UsageCarouselViewModel.Action>() {

    companion object {
        const val CAROUSEL_LAYOUT_ID = "carousel"
    }

    sealed class Action {
        data class GoToUsage(val productTypeEnum: ProductTypeEnum, val monthNumber: Int, val year: Int) : Action()
        /**
         * A plain class rather than a data class, so two instances with the same selectedType are
         * not equal and have no generated toString.
         */
        class GoToMonthOverview(val selectedType: UsageOverviewType) : Action()
        class GoToDynamicPriceView(
            val selectedType: ProductType,
            val showTomorrowPrices: Boolean
        ) : Action()

        object GoToPriceCapDetail : Action()
        object GoToPaymentAdvice : Action()
    }

    sealed class Output {
        data class Loading(
            val pageIndicator: Loadable<PageIndicatorDefinition, Event>,
        ) : Output()

        data class Error(val errorProperties: ErrorComponentDefinition<Event>) : Output()

        /**
         * Only cards is required; a Default built with cards alone carries no page indicator and
         * no card-change event.
         */
        data class Default(
            val cards: List<UsageCardDefinition<Event, out ComponentStyle>>,
            val pageIndicator: PageIndicatorDefinition? = null,
            val onCardChangedEvent: Event.UpdatePageIndicator? = null,
        ) : Output()

        /**
         * Carries no data, so every Disruption output is the same single instance.
         */
        object Disruption : Output()
    }

    /**
     * Every field defaults to null, so State() is a valid empty state.
     */
    data class State(
        val periodOverviewGraphCardState: PeriodOverviewGraphCard.State<ProductTypeEnum>? = null
    ) {}

    sealed class Event : AbstractEvent() {
        object Refresh : Event()
        /**
         * Default.onCardChangedEvent is typed to this object, so that field holds either this
         * single instance or null.
         */
        object UpdatePageIndicator : Event()
        data class SetSelectedIndex(val index: Int) : Event()
        data class SelectEnergyType(val productTypeEnum: ProductTypeEnum) : Event()
        data class SelectTeldeLixDisplayType(
            val productTypeEnum: ProductType,
            val display: DynamicPricingDayGraphCard.Display
        ) : Event()
        /**
         * A plain class like its Action counterpart, so equality is by identity, not by
         * selectedType.
         */
        class GoToMonthOverview(val selectedType: UsageOverviewType) : Event()
        data class GoToUsage(val productTypeEnum: ProductTypeEnum, val monthNumber: Int, val year: Int) : Event()
        class GoToDynamicPriceView(
            val selectedType: ProductType,
            val showTomorrowPrices: Boolean
        ) : Event()

        object GoToPriceCapDetail : Event()
        object GoToPaymentAdvice : Event()
    }
}
