/*
 * Fetches the year note summary of one reading on an account: it builds the URL, runs the GET
 * inside api.trace tagged with customer, account and reading, and converts the outcome into
 * ApiResponse<RealtimeCyneVia>.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.RealtimeCyneVia
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.isSuccess
import tracing.TraceCategory

class FetchCyneViaSummary(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val readingId: String
) {
    suspend operator fun invoke(token: AccessToken, customerId: CustomerId): ApiResponse<RealtimeCyneVia> {
        val baseUrl = api.apiConfiguration.baseUrl
        val apiVersion = api.apiConfiguration.label
        // Unlike the advance payment advice path this has no v2 segment, so baseUrl B, label L,
        // customer 42, account 7 and reading 9 give
        // B/vendorapp/L/customers/42/accounts/7/readings/9/yearnotesummary.
        val url = "$baseUrl/vendorapp/$apiVersion/customers/${customerId.value}/accounts/$accountId/readings/$readingId/yearnotesummary"
        // The request itself is made by FetchCustomerData, so it goes through
        // CreateTransactionRequestBlock variant 2.
        val response = api.trace(
            url,
            TraceCategory.READ,
            listOf(
                TraceValue.Customer(customerId.value),
                TraceValue.Account(accountId),
                TraceValue.Reading(readingId)
            )
        ) { FetchCustomerData(api, url, token)() }
        // Non-2xx responses go to handleFailure before any RealtimeCyneVia deserialization is
        // attempted.
        if (!response.status.isSuccess()) {
            return api.handleFailure(response)
        }
        return api.handleSuccess(RealtimeCyneVia.serializer(), response)
    }
}
