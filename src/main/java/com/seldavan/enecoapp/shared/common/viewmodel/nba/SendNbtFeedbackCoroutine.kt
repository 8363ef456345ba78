/*
 * Builds a Feedback record from an NBT action state and a status, stamps it with the current time,
 * and sends it through the view model.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.nba

import com.seldavan.enecoapp.shared.core.model.nba.Feedback
import com.seldavan.enecoapp.shared.core.model.nba.StatusType

import java.time.Instant
import kotlinx.datetime.toKotlinInstant

suspend fun sendNbtFeedback(
    state: NbtActionState,
    statusType: StatusType,
    viewModel: NbtViewModelImpl
) {
    // Copies the identifiers unchanged, nulls included, and records the reaction time as an
    // ISO-8601 UTC string taken when the call runs.
    val feedback = Feedback(
        actionId = state.actionId,
        contextId = state.contextId,
        servingPointId = state.servingPointId,
        variationId = state.variationId,
        accountId = state.accountId,
        timeStampActionReacted = Instant.now().toKotlinInstant().toString(),
        status = statusType
    )
    // Uses the view model's sendNbaFeedbackUseCase, the same property name as the NBA path, and
    // suspends until it returns.
    viewModel.sendNbaFeedbackUseCase.execute(feedback)
}
