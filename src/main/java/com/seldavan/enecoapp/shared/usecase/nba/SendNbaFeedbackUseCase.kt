/*
 * Suspending contract that sends one Feedback value for Nba content.
 */
package com.seldavan.enecoapp.shared.usecase.nba

import com.seldavan.enecoapp.shared.core.model.nba.Feedback

interface SendNbaFeedbackUseCase {
    suspend fun execute(feedback: Feedback)
}
