/*
 * Sends a PUT to the account's solarLeads endpoint inside api.authenticated and records it under a
 * trace tagged with the customer and account. Any successful status becomes an empty Success, and
 * every other status is passed to api.handleFailure.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import common.isSuccess
import tracing.TraceCategory

internal suspend fun SolarLeadsAuthCall(api: CyriTiaApi, accountId: String) =
    api.authenticated { token, customerId ->
        val url = buildString {
            // The customer id comes from api.authenticated rather than the caller; only the
            // account id is a parameter.
            append(api.apiConfiguration.baseUrl).append("/enecoapp/")
            append(api.apiConfiguration.label)
            append("/customers/").append(customerId.value).append("/accounts/")
            append(accountId).append("/solarLeads")
        }

        val response = api.trace(
            url, TraceCategory.PUT, listOf(
                TraceValue.Customer(customerId.value),
                TraceValue.Account(accountId),
            ), PutRequestBlock(api, url, token)
        )
        // On success the response body is never read.
        if (response.status.isSuccess()) {
            Success(NoData())
        } else {
            api.handleFailure(response)
        }
    }
