/*
 * Loads one account's payment preferences as PaymentInformation. The work runs inside
 * authenticated, which hands the block an access token and customer id. The GET is traced with the
 * customer and account, and its status decides between failure handling and decoding.
 */
package app.cyritia.requests

import app.tracing.TraceCategory
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.PaymentInformation
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.isSuccess

suspend fun CyriTiaApi.LoadPaymentPreferences(accountId: String) =
    authenticated { accessToken, customerId ->
        var url = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}/accounts/"
        // For customer 42 and account A1, the url ends in
        // customers/42/accounts/A1/financials/preferences.
        url = "$url$accountId/financials/preferences"
        val response = trace(url, TraceCategory.GET, listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId)
        ), GetRequestWithToken(this, url, accessToken))
        if (!response.status.isSuccess()) {
            return@authenticated handleFailure(response)
        }
        handleSuccess(PaymentInformation.serializer(), response)
    }
