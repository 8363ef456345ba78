/*
 * Fetches the status of one payment for the signed-in customer: authenticated supplies the token
 * and customer id, the URL is built from them, the GET runs inside trace, and the response goes to
 * handleFailure or is decoded as PaymentStatusV2.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentStatusV2
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal suspend fun CyriTiaApi.AuthenticatedPaymentStatus(
    accountId: String,
    paymentId: String,
) = authenticated { token, customerId ->
    val url =
        apiConfiguration.baseUrl +
            "/enecoapp/v3/" +
            apiConfiguration.label +
            "/customers/" +
            customerId.value +
            "/accounts/" +
            accountId +
            "/financials/payments/" +
            paymentId

    // Records the customer, account and payment ids with the traced URL and method.
    val response = trace(
        url,
        HttpMethod.Get,
        listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId),
            TraceValue.Transaction(paymentId),
        ),
    ) {
        client.get(TokenGetCall2(url, token))
    }

    if (!response.status.isSuccess()) {
        handleFailure(response)
    } else {
        handleSuccess(PaymentStatusV2.serializer(), response)
    }
}
