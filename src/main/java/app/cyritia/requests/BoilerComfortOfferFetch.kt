/*
 * Posts a boiler comfort check for one account and returns the offers the server answers with.
 * Given a token and customer id, it builds the endpoint URL, wraps the check in a DataHolder, and
 * runs a BoilerComfortPostRequest through api.trace, tagged with customer and account. Non-2xx
 * statuses go to handleFailure; otherwise the body is decoded as a list of offers.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.model.DataHolder
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortCheck
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOffer
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.isSuccess
import kotlinx.serialization.builtins.ListSerializer
import tracing.TraceCategory

class BoilerComfortOfferFetch(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val check: BoilerComfortCheck
) : suspend (AccessToken, CustomerId) -> ApiResponse<List<BoilerComfortOffer>> {
    override suspend operator fun invoke(accessToken: AccessToken, customerId: CustomerId): ApiResponse<List<BoilerComfortOffer>> {

        // The full endpoint URL. It is used both as the trace key and as the POST path.
        val url = "${api.apiConfiguration.baseUrl}/examplevendor/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/products/ketelcomfort/offer"
        val dataHolder = DataHolder(check)
        val customProps: List<TraceValue> = listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId)
        )
        // The same url goes to trace and to the request, so the traced name matches the path
        // posted to.
        val response = api.trace(url, TraceCategory.POST, customProps, BoilerComfortPostRequest(accessToken, dataHolder, api, url))
        // isSuccess covers 200 to 299: for example, 204 goes on to decoding, while 401 or 500
        // returns through handleFailure.
        if (!response.status.isSuccess()) {
            return api.handleFailure(response)
        }
        // ListSerializer expects a JSON array of offers; an empty array yields an empty list.
        return api.handleSuccess(ListSerializer(BoilerComfortOffer.serializer()), response)
    }
}
