/*
 * Implements the update prompt for one UpdateMessage. At construction it builds a single static
 * Output from the message and the localized button texts, then wraps it in the view model's scope
 * as output. Tapping Update maps directly to OPEN_STORE. Tapping Next time is offered only for
 * priority 1. It first asks the message model to temporarily mute this message's id and then
 * returns DISMISS. The message is fixed for the life of the instance.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.update

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.nextTime
import com.seldavan.enecoapp.shared.common.localization.update
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.HeroContentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.messages.UpdateMessage
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor

class UpdateMessageViewModelImpl(
        private val model: AppModel,
        private val message: UpdateMessage
) : UpdateMessageViewModel() {

    /**
     * A null title or body becomes an empty string, so the hero always gets text. The badge is
     * always hidden.
     */
    private val _output: Flow<Output> = flowOf(Output(
            heroContentComponentProperties = HeroContentDefinition(
                    title = message.title.orEmpty(),
                    body = message.body.orEmpty(),
                    image = Images.HERO_UPDATE,
                    backgroundColor = ColorToken.BACKGROUND_VAR5.sharedColor,
                    badgeVisible = false
            ),
            bottomDrawerProperties = BottomDrawerDefinition(
                    stackedButtonGroupDefinition = StackedButtonGroupDefinition(
                            primaryButtonProperties = ButtonDefinition(
                                    text = Localization.general.button.update(),
                                    onClick = Event.OpenStore
                            ),
                            // Only priority 1 messages can be postponed
                            secondaryButtonProperties = when (message.priority) {
                                // For example, priority 2 takes the else branch, so the drawer
                                // shows only the Update button and the prompt cannot be postponed.
                                1 -> ButtonDefinition(
                                        text = Localization.general.button.nextTime(),
                                        onClick = Event.NextTime
                                )
                                else -> null
                            }
                    )
            )
    ))

    /**
     * flowOf emits exactly one value, so output carries only this one Output.
     */
    override val output: FlowAdapter<Output> = _output.wrap(viewModelScope)

    /**
     * Never returns null, because every event produces an Action result.
     */
    override suspend fun handleEvent(event: Event): ActionHandler.EventResult<Action>? {
        return ActionHandler.EventResult.Action(
                when (event) {
                    Event.NextTime -> {
                        // Runs before DISMISS is produced. If this call throws, the exception
                        // propagates and no action is returned.
                        model.messageModel.temporaryMute(message.id)
                        Action.DISMISS
                    }
                    Event.OpenStore -> Action.OPEN_STORE
                }
        )
    }
}
