/*
 * Starts a payment transaction for a customer account and returns the decoded
 * CreateTransactionResponse. The endpoint depends on the payment kind. The request body carries
 * the chosen bank's BIC and the configured iDEAL redirect URL, wrapped in a DataHolder envelope
 * and sent as JSON text. The request runs inside trace, and the response status decides between
 * handleSuccess and handleFailure.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.Bank
import com.seldavan.enecoapp.shared.common.domain.payment.CreateTransactionBody
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.CreateTransactionResponse
import com.seldavan.enecoapp.shared.common.domain.payment.PaymentEnum
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.Url
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json
import ti.u_2

internal suspend fun CyriTiaApi.initiateTransactionContinuation(
    accountId: String,
    bank: Bank,
    invoiceId: Long,
    paymentEnum: PaymentEnum,
    token: Pair<AccessToken, String>,
    customerId: CustomerId,
): ApiResponse<CreateTransactionResponse> {
    // The when is exhaustive over PaymentEnum. Only INVOICE puts invoiceId in the path, so invoice
    // 42 gives ".../payments/invoices/42". TERM always posts to the fixed "talmetec" path and
    // never uses invoiceId there.
    val pathParams = when (paymentEnum) {
        PaymentEnum.INVOICE ->
            "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}" +
                "/accounts/$accountId/financials/payments/invoices/$invoiceId"

        PaymentEnum.TERM ->
            "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}" +
                "/accounts/$accountId/financials/payments/talmetec"
    }

    // The invoice id is attached to the trace for both payment kinds, including TERM, whose path
    // does not contain it.
    val traceValues = listOf(
        TraceValue.Customer(customerId.value),
        TraceValue.Account(accountId),
        TraceValue.Invoice(invoiceId.toString()),
    )

    // The same u_2.d value is passed to trace and later set as the request method, so the trace
    // matches the request.
    val response = trace(pathParams, u_2.d, traceValues = traceValues) {
        client.request {
            url(Url(pathParams))
            createHeaders(token, apiConfiguration.apiKeyPrivate)
            // The body is serialized to a JSON string up front and sent as TextContent with an
            // explicit JSON content type. This fixes the DataHolder wrapping exactly, whatever
            // other content handling the client has.
            setBody(
                TextContent(
                    Json.encodeToString(
                        DataHolder.serializer(CreateTransactionBody.serializer()),
                        DataHolder(
                            CreateTransactionBody(
                                bank.bic,
                                appConfiguration.idealRedirectUrl,
                            ),
                        ),
                    ),
                    ContentType.Application.Json,
                ),
            )
            method = u_2.d
        }
    }

    // On success the body is decoded as a single CreateTransactionResponse.
    if (response.status.isSuccess()) {
        return handleSuccess(
            deserializationStrategy = CreateTransactionResponse.serializer(),
            response = response,
        )
    } else {
        return handleFailure(response)
    }
}
