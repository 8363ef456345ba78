/*
 * Deletes one task of an account: the object is called with a token pair and customer id, builds
 * the task URL, passes a DELETE request for it to api.trace with customer and account tags, and
 * maps the response status to a result.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal.Task
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success

import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

class DeleteTaskContinuation(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val task: Task,
) : suspend (Pair<AccessToken, String>, CustomerId) -> ApiResponse<*> {

    override suspend operator fun invoke(
        tokenPair: Pair<AccessToken, String>,
        customerId: CustomerId
    ): ApiResponse<*> {

        // For customer 42, account 7 and task t1, the path ends in
        // /customers/42/accounts/7/task?taskId=t1.
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/task?taskId=${task.taskId}"

        val response = api.trace(
            url = url,
            method = HttpMethod.Delete,
            tags = listOf(
                TraceValue.Customer(customerId.value),
                TraceValue.Account(accountId)
            ),
            request = DeleteTaskRequestContinuation(api, url, tokenPair)
        )

        // Any 2xx status, such as 204, yields Success with no data, and every other status goes to
        // handleFailure.
        return if (response.status.isSuccess()) {
            Success(NoData())
        } else {
            api.handleFailure(response)
        }
    }
}
