/*
 * Builds the heat pump offer URL for one customer and account, runs FetchAuthorized under
 * api.trace with the READ category, and maps the response to an ApiResponse. It is a suspend
 * function of token and customer id, created by HeatPumpOfferAuth with the account fixed.
 */
package app.cyritia.requests

import app.trace.TraceCategory
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.HeatPumpOffer
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.isSuccess

/**
 * Fetches heat pump offers for a customer.
 */
class HeatPumpOfferFetch(
    private val api: CyriTiaApi,
    private val accountNumber: String,
) : suspend (AccessToken, CustomerId) -> ApiResponse<HeatPumpOffer> {
    override suspend operator fun invoke(
        accessToken: AccessToken,
        customerId: CustomerId,
    ): ApiResponse<HeatPumpOffer> {
        // Customer 42 and account 7 give a path ending in
        // /customers/42/accounts/7/products/offer/heatpump.
        val url = StringBuilder().append(api.apiConfiguration.baseUrl).append("/enecoapp/")
            .append(api.apiConfiguration.label).append("/customers/").append(customerId.value)
            .append("/accounts/").append(accountNumber).append("/products/offer/heatpump")
            .toString()

        // Only the customer id is listed as a trace value, though the account number is also in
        // the URL.
        val response = api.trace(
            url,
            TraceCategory.READ,
            listOf(TraceValue.Customer(customerId.value)),
            FetchAuthorized(api, url, accessToken)
        )

        // A 2xx status decodes the body as HeatPumpOffer; any other status goes to handleFailure.
        return when (response.status.isSuccess()) {
            true -> api.handleSuccess<HeatPumpOffer>(HeatPumpOffer.serializer(), response)
            false -> api.handleFailure(response)
        }
    }
}
