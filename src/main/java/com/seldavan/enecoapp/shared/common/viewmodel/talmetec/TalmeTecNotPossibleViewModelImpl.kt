package com.seldavan.enecoapp.shared.common.viewmodel.talmetec

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor


import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.body
import com.seldavan.enecoapp.shared.common.localization.list
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.ui.design.component.ChatButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.component.TextBlockDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap

import kotlinx.coroutines.flow.flowOf

/**
 * Static screen: the output is built once in init and never changes, so the view model keeps no
 * state beyond it.
 */
class TalmeTecNotPossibleViewModelImpl : TalmeTecNotPossibleViewModel() {

    override val output: FlowAdapter<Output>

    init {
        // The navigation bar shows only a close button; its click is routed as Event.Dismiss.
        val output = Output(
            navigationBarProperties = NavigationBarDefinition(
                title = "",
                showBackAction = false,
                showCloseAction = true,
                onCloseClicked = Event.Dismiss
            ),
            header = TextBlockDefinition(
                title = Localization.talmetec.notPossible.title(),
                body = Localization.talmetec.notPossible.body()
            ),
            bulletPoints = Localization.talmetec.notPossible.list(),
            bulletPointsTextStyle = Text.Style(
                font = FontToken.BODY_S_STRONG.textFont,
                color = ColorToken.TEXT_PRIMARY.sharedColor
            ),
            chatButton = ChatButtonDefinition(onClick = Event.OpenChat)
        )

        // A single-value flow emits this one Output; wrap ties its collection to viewModelScope so
        // it ends when the view model is cleared.
        this.output = flowOf(output).wrap(viewModelScope)
    }

    /**
     * Each event maps one-to-one to an action of the same name; the when is exhaustive, so a new
     * Event case must be handled here.
     */
    override suspend fun handleEvent(event: Event): ActionHandler.EventResult<Action> = when (event) {
        Event.OpenChat -> ActionHandler.EventResult.Action(Action.OpenChat)
        Event.Dismiss -> ActionHandler.EventResult.Action(Action.Dismiss)
    }

}
