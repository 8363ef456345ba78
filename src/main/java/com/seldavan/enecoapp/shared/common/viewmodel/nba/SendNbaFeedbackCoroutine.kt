/*
 * Builds a Feedback record from an NBA action state and a status, stamps it with the current time,
 * and hands it to the view model's feedback use case.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.nba

import com.seldavan.enecoapp.shared.core.model.nba.Feedback
import com.seldavan.enecoapp.shared.core.model.nba.StatusType

import java.time.Instant
import kotlinx.datetime.toKotlinInstant

suspend fun sendNbaFeedback(
    state: NbaActionState,
    statusType: StatusType,
    viewModel: NbaViewModelImpl
) {
    // Copies the identifiers as they are, nulls included, and records the reaction time as an
    // ISO-8601 UTC string taken at call time.
    val feedback = Feedback(
        actionId = state.actionId,
        contextId = state.contextId,
        servingPointId = state.servingPointId,
        variationId = state.variationId,
        accountId = state.accountId,
        timeStampActionReacted = Instant.now().toKotlinInstant().toString(),
        status = statusType
    )
    // Suspends until the use case finishes, and any exception it throws reaches the caller.
    viewModel.sendNbaFeedbackUseCase.execute(feedback)
}
