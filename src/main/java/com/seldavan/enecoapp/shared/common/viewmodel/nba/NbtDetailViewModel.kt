/*
 * Sets the contract for a detail screen's view model as an abstract base tied to AbstractViewModel
 * through its own Output, Event and Action types. Screens render an Output whose feedback and
 * navigation bar are typed with Event, and the only Action is Close.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.nba

import com.seldavan.enecoapp.shared.common.ui.design.component.DividerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.FeedbackDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TextBlockDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput

abstract class NbtDetailViewModel :
    AbstractViewModel<NbtDetailViewModel.Output, NbtDetailViewModel.Event, NbtDetailViewModel.Action>() {

    /**
     * Sealed, so a `when` over events can cover the positive and negative taps with no else
     * branch.
     */
    sealed class Event : AbstractEvent() {
        object TapPositiveButton : Event()
        object TapNegativeButton : Event()
    }

    sealed class Action {
        object Close : Action()
    }

    /**
     * Groups colors, paddings and spacing; nothing else declared here refers to it.
     */
    data class Style(
        val headerBackground: SharedColor,
        val textBlockStyle: TextBlockDefinition.Style,
        val divider: DividerDefinition.Style,
        val contentPadding: Padding,
        val verticalSpacing: Int,
    )

    /**
     * Generic components take Event so their taps arrive as these sealed events.
     */
    data class Output(
        val textBlock: TextBlockDefinition,
        val feedback: FeedbackDefinition<Event>,
        override val navigationBarProperties: NavigationBarDefinition<Event>,
    ) : ScreenOutput<Event>
}
