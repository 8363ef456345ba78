/*
 * Declares the contract for an assets settings screen view model: Event values for user taps,
 * Action values for leaving the screen, an Output holding a navigation bar and two lists, and a
 * Style that each concrete subclass supplies.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.assetsSettings

import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput

abstract class TormeVikAssetsSettingsViewModel : AbstractViewModel<TormeVikAssetsSettingsViewModel.Output, TormeVikAssetsSettingsViewModel.Event, TormeVikAssetsSettingsViewModel.Action>() {
    /**
     * Outcomes the screen can request: GoToTroubleShootingWebPage carries the URL to open, and
     * OpenChat carries the customer care topic.
     */
    sealed class Action {
        data class GoToTroubleShootingWebPage(val url: String) : Action()
        data class OpenChat(val customerCareTopic: CustomerCareEnum) : Action()
        data object Close : Action()
    }

    sealed class Event : AbstractEvent() {
        data object OnTapClose : Event()
        data object OnTapContact : Event()
        /**
         * Carries the troubleshooting URI of the tapped settings entry, so the event itself says
         * which page was chosen.
         */
        data class OnTapTroubleshootingSettings(val troubleshootingUri: String) : Event()
    }

    /**
     * The navigation bar and both lists are typed on Event, so anything they render can only emit
     * this screen's events.
     */
    data class Output(
        override val navigationBarProperties: NavigationBarDefinition<Event>,
        val connectSettingsListDefinition: ListDefinition<Event>,
        val serviceListDefinition: ListDefinition<Event>
    ) : ScreenOutput<TormeVikAssetsSettingsViewModel.Event>

    data class Style(
        val listStyle: ListDefinition.Style,
        val spaceBetweenLists: SpacingToken,
        val navigationBarStyle: NavigationBarDefinition.Style,
        val navigationElevation: Int
    )

    /**
     * Each concrete subclass supplies the list style, the spacing between the two lists, the bar
     * style and the elevation.
     */
    abstract fun provideStyle(): Style
}
