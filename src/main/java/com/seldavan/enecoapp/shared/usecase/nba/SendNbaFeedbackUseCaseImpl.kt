/*
 * Koin single that suspends until NbaRepository.sendFeedback returns; any exception thrown there
 * reaches the caller, since nothing catches it.
 */
package com.seldavan.enecoapp.shared.usecase.nba

import com.seldavan.enecoapp.shared.core.model.nba.Feedback
import com.seldavan.enecoapp.shared.repository.nba.NbaRepository

import org.koin.core.annotation.Single

@Single
class SendNbaFeedbackUseCaseImpl(
    private val nbaRepository: NbaRepository,
) : SendNbaFeedbackUseCase {

    override suspend fun execute(feedback: Feedback) {
        nbaRepository.sendFeedback(feedback)
    }
}
