/*
 * Supplies the intro screen for one CustomerCareEnum. A single Output is built from the type's
 * localized name and body, with a chat button that fires Event.OpenChat. handleEvent maps that
 * event to Action.OpenChat carrying the same constructor type, so one value drives both the text
 * and the resulting action.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.customercare

import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.button
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.wrap
import kotlinx.coroutines.flow.flowOf

class CustomerCareIntroViewModelImpl(private val type: CustomerCareEnum) :
    CustomerCareIntroViewModel() {

    /**
     * flowOf emits exactly one Output, so the content never changes for this view model. It is
     * wrapped with viewModelScope into a FlowAdapter. The button label and its analytics
     * selectedContent come from the same localized string.
     */
    override val output: FlowAdapter<Output> = flowOf(
        Output(
            title = type.localizedName,
            message = type.localizedBody,
            button = ButtonDefinition(
                text = L.payment.arrangement.chat.button(),
                onClick = Event.OpenChat,
                analytics = ButtonDefinition.Analytics(selectedContent = L.payment.arrangement.chat.button())
            )
        )
    ).wrap(viewModelScope)


    /**
     * The when is exhaustive over the sealed Event, so a new event type needs a branch here before
     * this compiles.
     */
    override suspend fun handleEvent(event: Event): ActionHandler.EventResult<Action> = when (event) {
        Event.OpenChat -> ActionHandler.EventResult.Action(Action.OpenChat(type))
    }
}
