/*
 * Sets the desired advance payment amount: it wraps the amount in SetDesiredAdvancePayment inside
 * a DataHolder, sends it with PutDesiredAdvancePayment under a WRITE trace, and reports success as
 * a plain Boolean.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.SetDesiredAdvancePayment
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.isSuccess
import tracing.TraceCategory

class UpdateDesiredAdvancePayment(
    private val api: CyriTiaApi,
    private val amount: CurrencyAmount,
    private val accountId: String
) {
    suspend operator fun invoke(token: AccessToken, customerId: CustomerId): ApiResponse<Boolean> {
        val baseUrl = api.apiConfiguration.baseUrl
        val apiVersion = api.apiConfiguration.label
        // With baseUrl B, label L, customer 42 and accountId 7 this yields
        // B/vendorapp/L/customers/42/orders/7/desiredadvancepayment.
        val url = "$baseUrl/vendorapp/$apiVersion/customers/${customerId.value}/orders/$accountId/desiredadvancepayment"
        val data = DataHolder(SetDesiredAdvancePayment(amount))
        // Only the customer is attached to the trace, not the account id.
        val response = api.trace(
            url,
            TraceCategory.WRITE,
            listOf(TraceValue.Customer(customerId.value))
        ) { PutDesiredAdvancePayment(token, data, api, url)() }
        // Any 2xx status returns Success(true) without reading the response body, and every other
        // status goes to handleFailure.
        if (response.status.isSuccess()) {
            return Success(true)
        }
        return api.handleFailure(response)
    }
}
