/*
 * Loads a customer's push-message preferences. It builds a customer-scoped URL and fetches it with
 * fetchWithToken inside a GET trace. A 2xx response is decoded through handleSuccess, and any
 * other status goes to handleFailure.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.push.PushMessagePreferences
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.isSuccess
import tracing.TraceCategory

suspend fun CyriTiaApi.fetchPushPreferences(
    authToken: AccessToken,
    customerId: CustomerId
): ApiResponse<PushMessagePreferences> {
    val baseUrl = apiConfiguration.baseUrl
    val label = apiConfiguration.label
    // The customer id goes into the path, so each customer has its own preferences resource.
    val url = "$baseUrl/enecoapp/$label/customers/${customerId.value}/storage/pushmessage/preferences"
    // The customer id is also attached to the trace as a TraceValue.Customer.
    val response = trace(url, TraceCategory.GET, listOf(TraceValue.Customer(customerId.value))) {
        fetchWithToken(url, authToken)
    }
    // The bare PushMessagePreferences serializer is passed here, with no ApiSuccessHolder wrapper
    // as in the other calls.
    return if (response.status.isSuccess()) handleSuccess(PushMessagePreferences.serializer(), response)
    else handleFailure(response)
}
