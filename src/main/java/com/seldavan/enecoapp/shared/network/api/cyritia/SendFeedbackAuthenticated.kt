/*
 * Public entry point that runs sendFeedbackFetch inside authenticated, which supplies the token
 * scope and customer ID the fetch needs.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.domain.nba.NbaFeedback

suspend fun CyriTiaApi.sendFeedbackAuthenticated(
    accountId: String,
    feedback: NbaFeedback
) = authenticated { scope, customerId ->
    sendFeedbackFetch(
        accountId = accountId,
        feedback = feedback,
        scope = scope,
        customerId = customerId
    )
}
