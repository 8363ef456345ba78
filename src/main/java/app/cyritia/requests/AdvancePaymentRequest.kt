/*
 * Sends one account's new advance-payment amount to the customer's account advancepayment
 * endpoint. The amount is wrapped as DataHolder(Amount(amount)) and sent by DataHolderPutCall
 * inside api.trace, tagged with the customer and account ids. A non-2xx status goes to the api's
 * failure handling, and any 2xx gives Success(true).
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Amount
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.isSuccess
import tracing.TraceCategory

/**
 * Sends the account's new advance-payment amount to CyriTia.
 *
 * Returns `Success(true)` when the request succeeds.
 */
internal class AdvancePaymentRequest(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val amount: Int,
) {

    suspend operator fun invoke(
        accessToken: AccessToken,
        customerId: CustomerId,
    ): ApiResponse<Boolean> {
        // The host and label segment come from api.apiConfiguration, so changing that
        // configuration retargets every call built here.
        val baseUrl = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/advancepayment"

        val params = listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId),
        )
        val payload = DataHolder(Amount(amount))
        val response = api.trace(baseUrl, TraceCategory.POST, params) {
            DataHolderPutCall(accessToken, payload, api, baseUrl)()
        }

        // The response body is never read, so success carries only true and never any returned
        // data.
        return when (response.status.isSuccess()) {
            false -> api.handleFailure(response)
            true -> Success(true)
        }
    }
}
