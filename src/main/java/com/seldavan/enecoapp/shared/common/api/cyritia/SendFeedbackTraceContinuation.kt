/*
 * Runs the feedback send through the API's authenticated helper, which supplies the authorisation
 * pair and customer id to a new SendFeedbackContinuation and returns its ApiResponse unchanged.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.domain.nba.NbaFeedback
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.NoData

// Sends the feedback with the credentials and customer id of the signed-in user
internal class SendFeedbackTraceContinuation(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val feedback: NbaFeedback,
) {
    suspend operator fun invoke(): ApiResponse<NoData> {
        // A fresh continuation is built each time the lambda runs.
        return api.authenticated { authorisation, customerId ->
            SendFeedbackContinuation(api, accountId, feedback)(authorisation, customerId)
        }
    }
}
