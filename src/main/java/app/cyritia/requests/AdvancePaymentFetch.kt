/*
 * Builds the advance payment URL for one customer and account, runs AdvancePaymentRequest under
 * api.trace, and maps the HTTP response to an ApiResponse. As a suspend function of token and
 * customer id, it is the shape AdvancePaymentCall passes to api.authenticated, with the account
 * fixed at construction.
 */
package app.cyritia.requests

import app.trace.TraceCategory
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePayment
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.isSuccess

/**
 * Fetches the advance payment information for a given account.
 */
class AdvancePaymentFetch(
    private val api: CyriTiaApi,
    private val accountNumber: String,
) : suspend (AccessToken, CustomerId) -> ApiResponse<AdvancePayment> {

    override suspend operator fun invoke(
        accessToken: AccessToken,
        customerId: CustomerId,
    ): ApiResponse<AdvancePayment> {
        // Segments are joined without separator checks: base B, label L, customer 42 and account 7
        // give B/enecoapp/L/customers/42/accounts/7/advancepayment.
        val url = StringBuilder().append(api.apiConfiguration.baseUrl).append("/enecoapp/").append(api.apiConfiguration.label)
            .append("/customers/").append(customerId.value).append("/accounts/")
            .append(accountNumber).append("/advancepayment")
            .toString()

        val response = api.trace(
            url,
            TraceCategory.READ,
            listOf(
                TraceValue.Customer(customerId.value),
                TraceValue.Account(accountNumber),
            ),
            AdvancePaymentRequest(api, url, accessToken),
        )

        // Ktor's isSuccess is true only for 2xx, so 204 reaches handleSuccess and 404
        // handleFailure.
        return when (response.status.isSuccess()) {
            true -> api.handleSuccess<AdvancePayment>(AdvancePayment.serializer(), response)
            false -> api.handleFailure(response)
        }
    }
}
