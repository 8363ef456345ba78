package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData

/**
 * Deletes a goal of an account through DELETE .../customers/{customerId}/accounts/{accountId}/goal/{goalId},
 * running the request as an authenticated call.
 */
internal class DeleteGoalAuthenticated(val api: CyriTiaApi, accountId: String, val goalId: String) :
    suspend () -> ApiResponse<NoData> {
    /**
     * Built once per instance, so repeated invocations delete the same goal.
     */
    private val delegate: DeleteGoalBody = DeleteGoalBody(api, accountId, goalId)

    /**
     * Token and customer id come from authenticated, which keeps auth handling out of this class.
     */
    override suspend operator fun invoke(): ApiResponse<NoData> = api.authenticated(delegate)
}
