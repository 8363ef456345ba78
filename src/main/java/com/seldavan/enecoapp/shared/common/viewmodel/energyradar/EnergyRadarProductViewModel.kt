/*
 * Defines the contract for an energy radar product screen as an abstract view model: Output is the
 * state the screen renders, Event is what the UI sends back, and Action is what leaves the screen
 * for navigation. Output combines loadable sections with a usage card list and an optional
 * external link, and Style carries the matching layout values. Weather detail and explanation page
 * appear as both an Event and an Action, while OpenUrl exists only as an Action.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.energyradar

import kotlinx.datetime.LocalDate as CalendarDate
import com.seldavan.enecoapp.shared.common.ui.design.component.ArticleCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ExternalLinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.UsageCardListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.component.EnergyRadarProductContentDefinition

/**
 * Subclasses supply the behaviour; the base is bound to the three nested types so outputs, events
 * and actions stay typed together.
 */
abstract class EnergyRadarProductViewModel : AbstractViewModel<EnergyRadarProductViewModel.Output, EnergyRadarProductViewModel.Event, EnergyRadarProductViewModel.Action>() {

    /**
     * Header, card content and each article card are wrapped in Loadable separately, so each can
     * load on its own, while usageCardList is not wrapped and link is nullable.
     */
    data class Output(
        override val navigationBarProperties: NavigationBarDefinition<Event>,
        val header: Loadable<Header, Event>,
        val cardContent: Loadable<EnergyRadarProductContentDefinition.Properties<Event>, Event>,
        val usageCardList: UsageCardListDefinition<Event>,
        val articleCards: List<Loadable<ArticleCardDefinition<Event>, Event>>,
        val link: ExternalLinkDefinition<Event>?
    ) : ScreenOutput<Event> {

        data class Header(
            val title: AttributedText,
            val subtitle: AttributedText,
            val backgroundImage: ImageDefinition? = null
        )
    }

    sealed class Event : AbstractEvent() {
        object Refresh : Event()
        /**
         * Carries the date of the weather item that was tapped.
         */
        data class OpenWeatherDetail(val date: CalendarDate) : Event()
        object OpenExplanationPage : Event()
        object OpenFaq : Event()
        object OpenSavings : Event()
    }

    /**
     * No Event here carries a URL, so any OpenUrl value has to be built by the view model itself.
     */
    sealed class Action {
        data class OpenWeatherDetail(val date: CalendarDate) : Action()
        data class OpenUrl(val url: String) : Action()
        object OpenExplanationPage : Action()
    }

    /**
     * Padding and spacing values for each section of Output.
     */
    data class Style(
        val contentPadding: Padding,
        val headerContentVerticalSpacing: Int,
        val contentCardPadding: Padding,
        val cardContentStyle: EnergyRadarProductContentDefinition.Style,
        val weatherTilesPadding: Padding,
        val articleCardsPadding: Padding,
        val articleCardsHorizontalSpacing: Int,
        val linkPadding: Padding,
        val linkStyle: ExternalLinkDefinition.Style
    )
}
