/*
 * Sends a Task update for one account. authenticated supplies the token and customer id, the task
 * is wrapped in DataHolder and encoded as the request body, and the result of the traced request
 * becomes either Success holding NoData or the result of handleFailure.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import androidx.appcompat.widget.x_2
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.goal.Task
import yc.r0_2
import yc.w_2
import yc.z_2
import zc.c_2

internal suspend fun CyriTiaApi.updateTaskAuthCoroutine(accountId: String, task: Task) =
    authenticated { token, customerId ->
        val body = DataHolder(task)
        val url = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/task"
        val traceValues = listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId)
        )
        val response = trace(url, w_2.e, traceValues) {
            val builder = tc.e_2()
            tc.a_2.a(builder, r0_2.a(url))
            // The body is encoded with DataHolder.serializer(Task.serializer()), so the wrapper
            // and its Task are written together. It is set before createHeaders and before the
            // request is built.
            builder.d = c_2(uj.a_2.d.encodeToString(DataHolder.serializer(Task.serializer()), body), yc.e_2.a_2.a)
            builder.a(null)
            createHeaders(builder, token, apiConfiguration.apiKeyPrivate)
            x_2.f(builder, w_2.e, builder, client).b()
        }
        if (z_2.a(response.e())) {
            Success(NoData())
        } else {
            handleFailure(response)
        }
    }
