/*
 * Declares the event, action and output types for an AbstractViewModel subclass. The UI can raise
 * Dismiss or OpenChat, and the actions mirror exactly those two cases.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.talmetec

import com.seldavan.enecoapp.shared.common.ui.design.component.ChatButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.component.TextBlockDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput

abstract class TalmeTecNotPossibleViewModel :
    AbstractViewModel<TalmeTecNotPossibleViewModel.Output, TalmeTecNotPossibleViewModel.Event, TalmeTecNotPossibleViewModel.Action>() {

    sealed class Event : AbstractEvent() {
        object Dismiss : Event()
        object OpenChat : Event()
    }

    sealed class Action {
        object Dismiss : Action()
        object OpenChat : Action()
    }

    /**
     * Everything the screen shows: a navigation bar and a chat button that both emit Event values,
     * plus a header and bullet points drawn in one shared text style.
     */
    data class Output(
        override val navigationBarProperties: NavigationBarDefinition<Event>,
        val header: TextBlockDefinition,
        val bulletPoints: List<String>,
        val bulletPointsTextStyle: Text.Style,
        val chatButton: ChatButtonDefinition<Event>,
    ) : ScreenOutput<Event>

}
