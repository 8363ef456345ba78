/*
 * Fetches the meter readings of one account by a GET to the customer's account readings endpoint,
 * wrapped in api.trace and tagged with the customer and account ids. A 2xx status is decoded as a
 * list of Reading through ListSerializer, and any other status goes to the api's failure handling.
 * The caller must provide the access token and customer id, as ReadingsAuthentication does.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reading
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.isSuccess
import kotlinx.serialization.builtins.ListSerializer
import tracing.TraceCategory

/**
 * Fetches the meter readings of an account.
 */
internal class ReadingsRequest(
    private val api: CyriTiaApi,
    private val accountId: String,
) {

    suspend operator fun invoke(
        accessToken: AccessToken,
        customerId: CustomerId,
    ): ApiResponse<List<Reading>> {
        val baseUrl = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/readings"

        val params = listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId),
        )
        val response = api.trace(baseUrl, TraceCategory.GET, params) {
            // The token goes straight to ClientGetCall. This class adds no query parameters of its
            // own.
            ClientGetCall(api, baseUrl, accessToken)()
        }

        return when (response.status.isSuccess()) {
            false -> api.handleFailure(response)
            true -> api.handleSuccess(ListSerializer(Reading.serializer()), response)
        }
    }
}
