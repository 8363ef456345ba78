/*
 * Sends one Task to the account's task endpoint with PATCH and maps the outcome to an ApiResponse
 * that carries no data. The task is wrapped in a DataHolder, and UpdateTaskRequest encodes and
 * sends it inside api.trace, tagged with customer and account. The status code then chooses
 * between Success and handleFailure.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal.Task
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal class UpdateTaskCall(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val task: Task,
) {
    suspend operator fun invoke(scope: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<NoData> {
        val holder = DataHolder(task)
        val url = api.apiConfiguration.run { "$baseUrl/enecoapp/$label/customers/${customerId.value}/accounts/$accountId/task" }
        val response = api.trace(url, HttpMethod.Patch, listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)), UpdateTaskRequest(api, holder, url, scope)::invoke)
        val status = response.status
        // On any 2xx status the body is ignored and a new NoData is wrapped in Success.
        return if (status.isSuccess()) Success(NoData()) else api.handleFailure(response)
    }
}
