/*
 * Defines the output, events and actions of an info screen and turns each screen event into an
 * action result for the base view model. Most events map one-to-one onto the action of the same
 * name, while Retry reloads in place and produces no action. The two product events first
 * translate a product name into a usage overview type, which both resulting actions carry in place
 * of the name.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.info

import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.products.detail.ProductDetailViewModelOutput
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum

/**
 * Base of the info screens: a title, a list of sections that may be loading or failed, a
 * navigation bar and an optional bottom drawer. Links, restart, retry and the product
 * explanations are handled here; subclasses handle the rest.
 */
abstract class InfoScreenViewModel :
    AbstractViewModel<InfoScreenViewModel.Output, InfoScreenViewModel.Event, InfoScreenViewModel.Action>() {

    /**
     * The bottom drawer defaults to null, so subclasses whose screen has no drawer can leave it
     * out.
     */
    data class Output(
        val title: String,
        val sections: Loadable<List<InfoSection>, Event>,
        val navigationBarProperties: NavigationBarDefinition<Event>,
        val bottomDrawer: BottomDrawerDefinition<Event>? = null,
    )

    /**
     * Events name a product either by enum or by plain string; the matching actions carry the
     * resolved UsageOverviewType instead.
     */
    sealed class Event : AbstractEvent() {
        object Retry : Event()
        object CloseScreen : Event()
        object RestartApp : Event()
        object OpenElmeVel : Event()
        data class OpenLink(val url: String) : Event()
        data class OpenPriceBreakdownExplanation(val productNameEnum: ProductNameEnum) : Event()
        /**
         * Despite its name this is a String, which is matched against the overview types exactly
         * like an enum name.
         */
        data class OpenProductInfo(
            val productNameEnum: String,
            val infoType: ProductDetailViewModelOutput.Info.InfoType,
        ) : Event()
    }

    sealed class Action {
        object CloseScreen : Action()
        object RestartApp : Action()
        object OpenElmeVel : Action()
        data class OpenLink(val url: String) : Action()
        data class OpenPriceBreakdownExplanation(val usageOverviewType: UsageOverviewType) : Action()
        data class OpenProductInfo(
            val usageOverviewType: UsageOverviewType,
            val infoType: ProductDetailViewModelOutput.Info.InfoType,
        ) : Action()
    }

    /**
     * A product without a usage overview of the same name opens nothing.
     */
    override suspend fun handleEvent(event: Event): ActionHandler.EventResult<Action>? = when (event) {
        // Retry calls refresh on the base view model and returns null, so no action is dispatched
        // and the screen stays open while it reloads.
        Event.Retry -> {
            refresh()
            null
        }
        Event.CloseScreen -> ActionHandler.EventResult.Action(Action.CloseScreen)
        Event.RestartApp -> ActionHandler.EventResult.Action(Action.RestartApp)
        Event.OpenElmeVel -> ActionHandler.EventResult.Action(Action.OpenElmeVel)
        is Event.OpenLink -> ActionHandler.EventResult.Action(Action.OpenLink(event.url))
        is Event.OpenPriceBreakdownExplanation -> usageOverviewType(event.productNameEnum.name)?.let {
            // The enum constant's name is compared ignoring case, so a constant named X resolves
            // to the UsageOverviewType named X; a name with no counterpart yields null and no
            // action.
            ActionHandler.EventResult.Action(Action.OpenPriceBreakdownExplanation(it))
        }
        is Event.OpenProductInfo -> usageOverviewType(event.productNameEnum)?.let {
            // The info type is passed through unchanged once the product string has resolved.
            ActionHandler.EventResult.Action(Action.OpenProductInfo(it, event.infoType))
        }
    }

    /**
     * Scans every entry in declaration order and returns the first case-insensitive name match, or
     * null when none match.
     */
    private fun usageOverviewType(name: String): UsageOverviewType? =
        UsageOverviewType.entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
}
