/*
 * Runs TipFeedbackLambda inside api.authenticated, passing on the authorization pair and customer
 * id that authenticated supplies to its block.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.domain.goal.Tip

suspend fun TipFeedbackContinuation(
    api: CyriTiaApi,
    feedback: String?,
    tip: Tip,
    comment: String?,
    contractAccountNumber: String,
) = api.authenticated { authorization, customerId ->
    TipFeedbackLambda(
        api,
        feedback,
        tip,
        comment,
        contractAccountNumber,
        authorization,
        customerId
    )
}
