/*
 * Turns each collected detail-screen Action into a callback: ManualInput runs onManualInput,
 * OpenChat hands its care type to onOpenChat, and every other action is ignored.
 */
package com.seldavan.enecoapp.ui.screens.advance_check.details

import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum
import com.seldavan.enecoapp.shared.common.viewmodel.advancecheck.AdvanceCheckDetailViewModel.Action
import kotlinx.coroutines.flow.FlowCollector

class AdvanceCheckActionHandler(
    val onManualInput: () -> Unit,
    val onOpenChat: (CustomerCareEnum) -> Unit
) : FlowCollector<Action> {

    /**
     * Callbacks run on the collecting coroutine.
     */
    override suspend fun emit(value: Action) {
        when (value) {
            Action.ManualInput -> onManualInput()
            is Action.OpenChat -> onOpenChat(value.type)
            else -> { }
        }
    }
}
