/*
 * Public entry point for a task update. It hands UpdateTaskCall.invoke to api.authenticated, which
 * must supply the token pair and customer id that invoke takes, and returns that ApiResponse.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal.Task
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.NoData

class UpdateTaskAuthCall(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val task: Task,
) {
    suspend operator fun invoke(): ApiResponse<NoData> =
        api.authenticated(UpdateTaskCall(api, accountId, task)::invoke)
}
