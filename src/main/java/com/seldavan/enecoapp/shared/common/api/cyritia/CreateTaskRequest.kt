/*
 * Creates a task for a goal: the task is wrapped in DataHolder, the account task URL is built from
 * configuration, customer id and goalId, CreateTaskCall runs inside trace, and the status picks
 * the result.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal.CreateTask
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success

import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

suspend fun CyriTiaApi.CreateTaskRequest(goalId: String, task: CreateTask, m: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<NoData> {
    val holder = DataHolder(task)
    // For example, customer 42 and goal g1 give
    // {baseUrl}/enecoapp/{label}/customers/42/accounts/g1/task.
    val s = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}/accounts/$goalId/task"
    // The trace is tagged with both the customer and the account value.
    val response = trace(s, HttpMethod.Post, listOf(TraceValue.Customer(customerId.value), TraceValue.Account(goalId))) {
        CreateTaskCall(holder, s, m)
    }
    // On a 2xx status the body is not read and an empty Success is returned; other statuses go to
    // handleFailure.
    return if (response.status.isSuccess()) {
        Success(NoData())
    } else {
        handleFailure(response)
    }
}
