/*
 * Declares the contract for a sealed screen model of a multi-step ordering flow: the states it
 * emits, the events it accepts, the actions it raises to its host, a styling bundle and a price
 * filter. A state is either Default, which holds one page (check, offer or thank-you), or Error,
 * which holds an inline message. Both share the background, the navigation bar, an optional
 * progress indicator and an optional sticky button. Events carry UI input in and actions carry
 * requests out, and concrete subclasses supply their styling through provideStyle.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.afco.v2

import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ElevationStyle
import com.seldavan.enecoapp.shared.common.ui.design.component.FlowProgressIndicatorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.MarkdownTextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TabSwitchDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput
import com.seldavan.enecoapp.shared.core.model.afco.OfferProductCombination
import com.seldavan.enecoapp.shared.network.request.afco.AfcoOrder

/**
 * Being sealed, concrete flow screens must be declared in this package and module; the three type
 * arguments bind the base model to the nested Output, Event and Action types.
 */
sealed class AfcoFlowViewModel : AbstractViewModel<AfcoFlowViewModel.Output, AfcoFlowViewModel.Event, AfcoFlowViewModel.Action>() {
    /**
     * Each concrete screen returns the colours, paddings and text styles it renders with, grouped
     * in Style below.
     */
    abstract fun provideStyle(): Style

    sealed class Output : ScreenOutput<Event> {
        /**
         * Nullable, so a state may omit the progress indicator entirely; the sticky button below
         * follows the same pattern.
         */
        abstract val flowProgressIndicator: Loadable<FlowProgressIndicatorDefinition<Event>, Event>?
        abstract val stickyButton: Loadable<ButtonDefinition<Event>, Event>?

        data class Default(
            override val backgroundColor: SharedColor,
            override val navigationBarProperties: NavigationBarDefinition<Event>,
            override val flowProgressIndicator: Loadable<FlowProgressIndicatorDefinition<Event>, Event>?,
            override val stickyButton: Loadable<ButtonDefinition<Event>, Event>?,
            val page: AfcoPage
        ) : Output() {
            // A plain interface rather than a sealed one, so page kinds are not limited to the
            // three declared here; each only has to provide a title.
            interface AfcoPage {
                val title: String
            }

            // Its inline messages are a list that may be empty, and the contact and cost cards are
            // typed on Event so their rows can emit events.
            data class CheckPage(
                override val title: String,
                val body: String,
                val termsAndConditions: MarkdownTextDefinition,
                val contactContentCard: ListDefinition<Event>,
                val costContentCard: ListDefinition<Event>,
                val inlineMessageProperties: List<InlineMessageDefinition<Event>>
            ) : AfcoPage

            // Body, inline message and tab switch are nullable, so an offer page can render with
            // only its title, usage and card.
            data class OfferPage(
                override val title: String,
                val body: Loadable<AttributedText, Event>?,
                val usage: ListDefinition<Event>,
                val card: ListDefinition<Event>,
                val inlineMessageProperties: InlineMessageDefinition<Event>?,
                val tabSwitch: TabSwitchDefinition<Event>?
            ) : AfcoPage

            // The image is required while the body may be null.
            data class ThankYouPage(
                override val title: String,
                val image: ImageDefinition,
                val body: MarkdownTextDefinition?
            ) : AfcoPage
        }

        /**
         * Keeps the same chrome fields as Default, so the navigation bar, progress indicator and
         * sticky button remain when the content is replaced by a single inline message.
         */
        data class Error(
            override val backgroundColor: SharedColor,
            override val navigationBarProperties: NavigationBarDefinition<Event>,
            override val flowProgressIndicator: Loadable<FlowProgressIndicatorDefinition<Event>, Event>?,
            override val stickyButton: Loadable<ButtonDefinition<Event>, Event>?,
            val errorProperties: InlineMessageDefinition<Event>
        ) : Output()
    }

    sealed class Event : AbstractEvent() {
        data object Refresh : Event()
        data object Continue : Event()
        data object Back : Event()
        data object Close : Event()
        data object ChangeCustomerInfo : Event()
        /**
         * ShowRibbonInfo through ShowPriceBreakdown have the same fields as the like-named
         * actions, and ShowTariffs has the same field as ShowTariffInfo.
         */
        data class ShowRibbonInfo(val title: String, val description: String) : Event()
        data class ShowPriceInfo(val title: String, val description: String) : Event()
        data class ShowPriceBreakdown(val offer: OfferProductCombination) : Event()
        data class ShowTariffs(val offer: OfferProductCombination) : Event()
        data class SetStep(val id: String) : Event()
        data class SetPricesFilter(val filter: Filter) : Event()
        /**
         * Carries both the order and the offer combination it was built from, whereas PlaceOrder
         * carries only the order.
         */
        data class SelectOffer(val order: AfcoOrder, val orderProducts: OfferProductCombination) : Event()
        data class PlaceOrder(val order: AfcoOrder) : Event()
    }

    /**
     * There are no actions for refreshing, going back, continuing, setting steps, filtering,
     * selecting or ordering; actions only close, change customer info or show information.
     */
    sealed class Action {
        data object Close : Action()
        data object ChangeCustomerInfo : Action()
        data class ShowRibbonInfo(val title: String, val description: String) : Action()
        data class ShowPriceInfo(val title: String, val description: String) : Action()
        data class ShowPriceBreakdown(val offer: OfferProductCombination) : Action()
        data class ShowTariffInfo(val offer: OfferProductCombination) : Action()
    }

    /**
     * Int paddings and spacings carry no unit here; the stickButton fields style the sticky
     * button's container apart from buttonStyle.
     */
    data class Style(
        val cardListStyle: ListDefinition.Style,
        val titleStyle: Text.Style,
        val bodyStyle: Text.Style,
        val usageListStyle: ListDefinition.Style,
        val padding: Padding,
        val flowProgressIndicator: FlowProgressIndicatorDefinition.Style,
        val backgroundColor: SharedColor,
        val stickButtonPadding: Padding,
        val stickButtonBackgroundColor: SharedColor,
        val stickButtonElevation: ElevationStyle,
        val buttonStyle: ButtonDefinition.Style,
        val titleBottomPadding: Int,
        val bodyBottomPadding: Int,
        val contentPadding: Padding,
        val verticalSpacing: Int
    )

    /**
     * The two price kinds that SetPricesFilter can select.
     */
    enum class Filter {
        DYNAMIC_PRICE,
        FIXED_PRICE
    }
}
