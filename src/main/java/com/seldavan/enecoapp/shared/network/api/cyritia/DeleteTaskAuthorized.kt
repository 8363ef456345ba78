/*
 * Deletes one task of an account with an authenticated DELETE request. The work runs inside
 * api.authenticated, which supplies the token provider and customer id. The URL built from the API
 * configuration, customer, account and task id serves both as the trace key and as the request
 * target. A success status becomes Success(NoData()), and any other status is passed to
 * api.handleFailure.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.goal.Task
import io.ktor.client.request.delete
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import requests.RequestSetup

class DeleteTaskAuthorized(private val api: CyriTiaApi, private val accountId: String, private val task: Task) {
    suspend operator fun invoke(): ApiResponse<NoData> {
        return api.authenticated { tokenProvider, customer ->
            val taskId = task.taskId
            val url = with(api.apiConfiguration) {
                "$baseUrl/enecoapp/${label}/customers/${customer.value}/accounts/$accountId"
            } + "/task?taskId=$taskId"
            val res = api.trace(
                url,
                HttpMethod.Delete,
                listOf(
                    TraceValue.Customer(customer.value),
                    TraceValue.Account(accountId),
                ),
            ) {
                api.client.delete {
                    // Applies the url to the request and yields the value passed on to the headers
                    val headerValue = RequestSetup.prepareRequest(url, this, api)
                    api.createHeaders(this, tokenProvider, headerValue)
                }
            }

            // The result of this if/else is the lambda's value, so it becomes what authenticated
            // returns.
            if (!res.status.isSuccess()) {
                api.handleFailure(res)
            } else {
                Success(NoData())
            }
        }
    }
}
