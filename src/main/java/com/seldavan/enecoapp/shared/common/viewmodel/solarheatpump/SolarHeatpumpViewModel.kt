/*
 * Defines the contract for a solar heat pump advice screen by binding AbstractViewModel to its own
 * Output, Event and Action types. Output pairs a navigation bar with loadable Content, which holds
 * the texts, lists, image and accept button, while Style keeps the layout values apart from that
 * data.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.solarheatpump

import com.seldavan.enecoapp.shared.common.ui.design.component.BadgeDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconTextListDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput

/**
 * Abstract, so a subclass must supply the behaviour; this class only fixes the three type
 * parameters.
 */
abstract class SolarHeatpumpViewModel : AbstractViewModel<SolarHeatpumpViewModel.Output, SolarHeatpumpViewModel.Event, SolarHeatpumpViewModel.Action>() {

    /**
     * Both actions are plain objects with no data.
     */
    sealed class Action {
        object Close : Action()
        object AcceptAdvice : Action()
    }

    sealed class Event : AbstractEvent() {
        object Close : Event()
        /**
         * Unlike Action.AcceptAdvice, this event carries the accept text as a string.
         */
        data class AcceptAdvice(val acceptText: String) : Event()
    }

    /**
     * Typing the navigation bar, Loadable and accept button on Event means all of them share the
     * one Event set.
     */
    data class Output(
        override val navigationBarProperties: NavigationBarDefinition<Event>,
        val content: Loadable<Content, Event>
    ) : ScreenOutput<Event> {
        /**
         * The nullable text fields may be absent, but the badge, image, both lists and the button
         * are required.
         */
        data class Content(
            val badgeText: BadgeDefinition,
            val imageProperties: ImageDefinition,
            val title: AttributedText?,
            val description: AttributedText?,
            val bulletsList: IconTextListDefinition,
            val reasonTitle: AttributedText?,
            val reasonBullets: IconTextListDefinition,
            val acceptButton: ButtonDefinition<Event>,
            val bottomDescription: AttributedText?
        )
    }

    data class Style(
        val headerHeight: Int,
        val headerBackgroundColor: SharedColor,
        val badgeStyle: BadgeDefinition.Style,
        val contentPadding: Padding,
        val contentVerticalSpacing: Int,
        val bulletsStyle: IconTextListDefinition.Style,
        val reasonsTitleBottomSpacing: SpacingToken,
        val reasonsStyle: IconTextListDefinition.Style,
        val buttonStyle: ButtonDefinition.Style
    )
}
