/*
 * Registers a heat pump lead for one account by sending a PUT to the v2 account URL with the token
 * from api.authenticated, traced as account data.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.isSuccess
import tracing.TraceCategory

internal suspend fun HeatpumpLeadsCall(api: CyriTiaApi, accountId: String) =
    api.authenticated { token, customerId ->
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/v2/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/heatpump/leads"

        val response = api.trace(url, TraceCategory.ACCOUNT_DATA, listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId))) {
            PutAccountRequest(api, url, token)
        }

        when {
            // Only a 2xx status yields Success with no data, and the response body is not read
            // here; other statuses go to api.handleFailure.
            response.status.isSuccess() -> Success(NoData())
            else -> api.handleFailure(response)
        }
    }
