/*
 * Sends a request to an account's heatpump leads path and reports only whether it passed. The URL
 * is built inline from the base URL, label, customer and account. The call is traced under those
 * two values, and its body is a fixed literal.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import androidx.appcompat.widget.x_2
import cg.m_2
import yc.w_2
import yc.z_2

internal suspend fun CyriTiaApi.heatPumpLeadContinuation(
    accountNumber: String
): ApiResponse<NoData> =
    authenticated { account, customerId ->
        val requestTraceString = "${apiConfiguration.baseUrl}/enecoapp/v2/${apiConfiguration.label}" +
            "/customers/${customerId.value}/accounts/$accountNumber/heatpump/leads"
        val traceValues = listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountNumber))
        val response = trace(requestTraceString, w_2.d, traceValues) {
            val builder = tc.e_2()
            val headerValue = m_2.b(requestTraceString, builder, this)
            createHeaders(builder, account, headerValue)
            // The literal "{}" is the whole payload, so nothing from the caller goes into the
            // body.
            builder.d = zc.c_2("{}", yc.e_2.a_2.a)
            builder.a(null)
            x_2.f(builder, w_2.d, builder, client).b()
        }
        // Success wraps an empty NoData, so callers learn only that the call passed; any other
        // outcome goes to handleFailure.
        if (z_2.a(response.e())) Success(NoData())
        else handleFailure(response)
    }
