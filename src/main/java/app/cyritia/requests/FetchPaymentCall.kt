/*
 * Fetches the status of one payment transaction on a customer's account. The token and customer id
 * are passed in by the caller instead of being obtained through authenticated. The path nests the
 * customer, account and transaction ids under the configured base URL and label. The request is
 * traced with all three ids, a non-success status goes to handleFailure, and a successful body is
 * decoded as PaymentStatus by handleSuccess.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentStatus
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.http.HttpHeaders
import io.ktor.http.isSuccess

/**
 * The suspension functions in this file are responsible for mapping API calls to responses.
 */
internal suspend fun CyriTiaApi.FetchPaymentCall(
    accountId: String,
    transactionId: String,
    token: AccessToken,
    customerId: CustomerId,
): ApiResponse<PaymentStatus> {
    val url = buildString {
        append(apiConfiguration.baseUrl)
        append("/enecoapp/")
        append(apiConfiguration.label)
        append("/customers/")
        append(customerId.value)
        append("/accounts/")
        append(accountId)
        append("/financials/payments/")
        append(transactionId)
    }
    val traceFields = listOf(
        TraceValue.Customer(customerId.value),
        TraceValue.Account(accountId),
        TraceValue.Transaction(transactionId),
    )
    val httpResponse = trace(url, Md.t_2.b, traceFields) {
        client.get {
            this.url(url)
            headers {
                // The Accept profile repeats the full request URL, including every id, so each
                // payment request carries its own profile value.
                append(HttpHeaders.Accept, "application/json;profile=$url")
                append(HttpHeaders.Authorization, "Bearer ${token.value}")
                append(HttpHeaders.UserAgent, baseInfo.userAgent)
            }
        }
    }

    if (! httpResponse.status.isSuccess()) {
        return handleFailure(httpResponse)
    }

    return handleSuccess(PaymentStatus.serializer(), httpResponse)
}
