/*
 * Declares the contract for the ex-customer dashboard view model: the screen Output, the Events
 * the UI sends and the Actions the view model raises, all wired into AbstractViewModel's type
 * parameters. Output is built from component definitions typed with Event, so the header, join-us
 * banner, quick-link cards and support banner each report interaction as one of these events.
 * Style holds layout and colour values kept apart from Output, and concrete subclasses must supply
 * it through provideStyle.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.excustomer

import com.seldavan.enecoapp.shared.common.domain.messages.ServiceMessage
import com.seldavan.enecoapp.shared.common.ui.design.component.BannerCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.CardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ConsentCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.DesktopHeaderDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.component.TextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel

/**
 * The type arguments go in the order Output, Event, Action; the class stays abstract because
 * provideStyle has no body.
 */
abstract class ExCustomerDashboardViewModel : 
    AbstractViewModel<ExCustomerDashboardViewModel.Output, ExCustomerDashboardViewModel.Event, ExCustomerDashboardViewModel.Action>(){
        
    /**
     * Every component definition in Output is parameterised with this type, so these are the only
     * events the screen's components can emit.
     */
    sealed class Event : AbstractEvent() {
        data object OpenCustomerSupport : Event()
        data object OpenInvoices : Event()
        data object MaybeOpenLanding : Event()
        /**
         * Rejoin is the only event with a payload, paralleled by Action.Rejoin's rejoinUrl.
         */
        data class Rejoin(val rejoinUrl: String) : Event()
    }

    /**
     * Four actions, one per event kind, with OpenLanding standing beside MaybeOpenLanding by name.
     */
    sealed class Action {
        data object OpenCustomerSupport : Action()
        data object OpenInvoices : Action()
        data object OpenLanding : Action()
        data class Rejoin(val rejoinUrl: String) : Action()
    }

    /**
     * customerSupportBanner is the only nullable field, so the screen output may carry no support
     * banner at all.
     */
    data class Output(
        val header: DesktopHeaderDefinition<Event>,
        val joinUsBanner: ConsentCardDefinition<Event>,
        val serviceMessageTarget: ServiceMessage.Target,
        val quickLinks: QuickLinks,
        val customerSupportBanner: BannerCardDefinition<Event>?,
    ) {

        data class QuickLinks(
            val title: TextDefinition,
            val links: List<QuickLink>,
        )

        /**
         * Each quick link pairs a title and image with a card whose clicks arrive as Event values.
         */
        data class QuickLink(
            val title: TextDefinition,
            val image: ImageDefinition,
            val card: CardDefinition<Event>,
        )
    }

    /**
     * Style stays outside Output, so layout values come from provideStyle rather than from the
     * emitted screen state.
     */
    data class Style(
        val contentPadding: Padding,
        val itemsSpacing: SpacingToken,
        val joinUsBannerStyle: ConsentCardDefinition.Style,
        val quickLinksStyle: QuickLinksStyle,
        val backgroundColor: SharedColor,
        val desktopHeaderStyle: DesktopHeaderDefinition.Style,
    ) {
        data class QuickLinksStyle(
            val textStyle: Text.Style,
            val iconStyle: IconButtonDefinition.Style,
            val cardStyle: CardDefinition.Style,
            val titleBottomPadding: SpacingToken,
            val itemTitleBottomPadding: SpacingToken,
            val contentPadding: SpacingToken,
        )
    }

    /**
     * Each concrete dashboard view model must return its own Style here.
     */
    abstract fun provideStyle(): Style
}
