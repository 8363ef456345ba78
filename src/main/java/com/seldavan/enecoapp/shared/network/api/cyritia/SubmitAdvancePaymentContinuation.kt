/*
 * Submits a desired advance payment amount for an account. The amount is wrapped in
 * SetDesiredAdvancePayment inside a DataHolder and encoded to a JSON string, which becomes the
 * builder's body. After that, headers are added and the call is sent inside trace. The result is
 * Success(true) when the status check passes and otherwise whatever handleFailure returns.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.advancepayment.SetDesiredAdvancePayment
import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import androidx.appcompat.widget.x_2
import cg.m_2
import uj.s_2
import yc.w_2
import yc.z_2

internal suspend fun CyriTiaApi.submitAdvancePaymentContinuation(
    desiredAdvancePayment: CurrencyAmount,
    accountNumber: String
): ApiResponse<Boolean> =
    authenticated { account, customerId ->
        val requestTraceString = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}" +
            "/customers/${customerId.value}/orders/$accountNumber/desiredadvancepayment"
        val dataHolder = DataHolder(SetDesiredAdvancePayment(desiredAdvancePayment))
        // Only the customer goes into the trace values; the account number is left out.
        val traceValues = listOf(TraceValue.Customer(customerId.value))
        val response = trace(requestTraceString, w_2.d, traceValues) {
            // The encoder is created and the body encoded inside the trace block, so this work
            // falls within the traced call.
            val jsonObject = s_2.a { a = true }
            val builder = tc.e_2()
            val jsonString = jsonObject.encodeToString(
                DataHolder.serializer(SetDesiredAdvancePayment.serializer()), dataHolder
            )
            builder.d = zc.c_2(jsonString, yc.e_2.a_2.a)
            builder.a(null)
            // Here m_2.b receives the builder with its body already set, whereas the other two
            // calls compute the header value before any body is attached.
            val headerValue = m_2.b(requestTraceString, builder, this)
            createHeaders(builder, account, headerValue)
            x_2.f(builder, w_2.d, builder, client).b()
        }
        // The payload is never false; a failing status goes to handleFailure instead.
        if (z_2.a(response.e())) Success(true)
        else handleFailure(response)
    }
