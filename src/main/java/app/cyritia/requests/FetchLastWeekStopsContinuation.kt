/*
 * Fetches the dates from the lastweekstopelectricityusagedates endpoint for one account and
 * decodes them as a list of Instant2. The GET request is built by PostSender inside api.trace,
 * tagged with the customer and account ids, and the whole call runs within api.authenticated.
 */
package app.cyritia.requests

import tracing.TraceCategory
import model.Instant2
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.isSuccess
import kotlinx.serialization.builtins.ListSerializer

/**
 * The customer id comes from api.authenticated and the account id from accountId, and both feed
 * this v2 path.
 */
suspend fun FetchLastWeekStopsContinuation(api: CyriTiaApi, accountId: String) =
    api.authenticated { accessToken, customerId ->
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/v2/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/lastweekstopelectricityusagedates"

        val response = api.trace(url, TraceCategory.GET, listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId))) {
            api.client.get(PostSender(url, api, accessToken, 12))
        }
        // Only a success status is decoded with ListSerializer(Instant2.serializer()), and any
        // other status goes to api.handleFailure.
        if (response.status.isSuccess()) api.handleSuccess(ListSerializer(Instant2.serializer()), response) else api.handleFailure(response)
    }
