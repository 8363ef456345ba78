/*
 * Sends a single feedback record whose status is fixed at construction. All its identifiers come
 * from the derived state of an NbaCommonViewModelImpl.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.nba

import com.seldavan.enecoapp.shared.core.model.nba.Feedback
import com.seldavan.enecoapp.shared.core.model.nba.StatusType
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class SendFeedbackContinuation(
    private val viewModel: NbaCommonViewModelImpl,
    private val statusType: StatusType
) {
    suspend fun send() {
        with(viewModel) {
            derivedState.run {
                // The ids are read from derivedState when send runs, and the timestamp is the
                // current instant as an ISO-8601 string. The call suspends until the use case
                // returns.
                sendNbaFeedbackUseCase.execute(
                    Feedback(
                        actionId = actionId,
                        contextId = contextId,
                        servingPointId = servingPointId,
                        variationId = variationId,
                        accountId = accountId,
                        timeStampActionReacted = Clock.System.now().toString(),
                        status = statusType
                    )
                )
            }
        }
    }
}
