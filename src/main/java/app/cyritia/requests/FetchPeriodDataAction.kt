/*
 * Fetches period data for an account by handing a TransitioningUsageFetch to the API's
 * authenticated call and returning its response unchanged.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

suspend fun FetchPeriodDataAction(
    cyriTiaApi: CyriTiaApi,
    accountId: String,
    request: PeriodRequest
): ApiResponse<Any> {
    // The request comes before accountId here, the reverse of this function's parameter order.
    return cyriTiaApi.authenticated(TransitioningUsageFetch(cyriTiaApi, request, accountId, null))
}
