/*
 * Entry point for tip feedback: invoke wraps the rating, tip, comment and account in a
 * TipFeedbackRequest and hands it to api.authenticated. That call must supply the token scope and
 * the CustomerId the request takes.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal.Tip
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse

class TipFeedbackAuthRequest(
    private val api: CyriTiaApi, private val rating: String,
    private val tip: Tip, private val comment: String, private val accountId: String,
) {
    suspend operator fun invoke(): ApiResponse<*> {
        return api.authenticated(TipFeedbackRequest(api, rating, tip, comment, accountId))
    }
}
