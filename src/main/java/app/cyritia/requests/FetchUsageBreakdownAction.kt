/*
 * Fetches a usage breakdown for a period. It builds the breakdown URL from the period's interval,
 * sends a traced GET through UsageBreakdownCall, and then either decodes the body with the
 * caller's serializer or passes the response to the API's failure handling. The caller supplies
 * the access token and customer id.
 */
package app.cyritia.requests

import app.httpclient.HttpResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.getIntervalRequest
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import kotlinx.serialization.KSerializer
import tracing.TraceCategory
import util.isSuccess

suspend fun FetchUsageBreakdownAction(
    cyriTiaApi: CyriTiaApi,
    request: PeriodRequest,
    json: String,
    serializer: KSerializer<*>,
    accessToken: AccessToken,
    customerId: CustomerId
): ApiResponse<Any> {
    val urlString: String = cyriTiaApi.buildUrl(
        request.getIntervalRequest(),
        "usages/period/breakdown",
        customerId,
        json
    )
    // The json string goes into the URL and also serves as the trace's account value.
    val response: HttpResponse = cyriTiaApi.trace(
        urlString,
        TraceCategory.GET,
        listOf(TraceValue.Customer(customerId.value), TraceValue.Account(json)),
        UsageBreakdownCall(
            cyriTiaApi,
            urlString,
            accessToken,
            null
        )
    )
    // Only a status that isSuccess accepts is decoded. Every other status goes to handleFailure.
    return if (isSuccess(response.status())) {
        cyriTiaApi.handleSuccess(serializer, response)
    } else {
        cyriTiaApi.handleFailure(response)
    }
}
