/*
 * Sends a PUT with the amount as a JSON body to the customer's advanced_payments endpoint, run
 * inside authenticated and traced with the customer tag.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

/**
 * The URL uses the customerId argument, not the one authenticated passes in.
 */
private suspend fun CyriTiaApi.submitAdvancePaymentRequest(
    customerId: String,
    amount: Int
) = authenticated { tokenPair, _ ->

    val url = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/$customerId/advanced_payments"

    trace(
        url = url,
        method = HttpMethod.Put,
        traceValues = listOf(TraceValue.Customer(customerId)),
        fetchFunction = {
            client.put(url) {
                contentType(ContentType.Application.Json)
                createHeaders(tokenPair)
                // Serialized as a JSON object with a single amount key.
                setBody(mapOf("amount" to amount))
            }
        }
    )
}
