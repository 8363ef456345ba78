/*
 * Sends a PUT to the mitanex usage-services path of one account, inside the authenticated lambda
 * that supplies the token and customer ID. It reports only success or failure, and no response
 * body is decoded.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import tracing.TraceCategory

/**
 * Sends the Happy Power request for an account to CyriTia.
 *
 * @param accountId The account ID used in the request path.
 */
internal suspend fun CyriTiaApi.authenticateMitaNex(accountId: String): ApiResponse<NoData> =
    authenticated { secCxtToken: AccessToken, customerId: CustomerId ->
        val requestUrl = "${apiConfiguration.baseUrl}/mobile/${apiConfiguration.label}/customers/${customerId.value}/accounts/" +
            "$accountId/usages/services/mitanex"

        val httpResponse = trace(
            url = requestUrl,
            category = TraceCategory.HAPPY_POWER,
            traceValues = listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
        ) {
            // The API instance itself is passed as this, along with the URL and token, when the
            // PUT request is built.
            client.put(CyriTiaPutRequest(requestUrl, this, secCxtToken))
        }
        when {
            // The response body is not read on success, so the result is an empty NoData; any
            // non-success status is handed to handleFailure.
            httpResponse.status.isSuccess() -> Success(NoData())
            else -> handleFailure(httpResponse)
        }
    }
