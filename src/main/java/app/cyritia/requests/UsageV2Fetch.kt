/*
 * Fetches usage data for one account and turns it into a flat list. The URL comes from
 * api.buildUrl with the "usages" path, and the GET itself is UsageGetCall's invoke run inside
 * api.trace. The result is decoded as UsageApiResponse or passed to handleFailure. That outcome is
 * then mapped twice, once through AnalyticsSwitchFunction and once through UsageResponseMapper,
 * and the mapper's list is returned.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.map
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2Request
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import app.analytics.AnalyticsSwitchFunction

internal class UsageV2Fetch(
    private val api: CyriTiaApi,
    private val usageRequest: UsageV2Request,
    private val accountId: String
) {
    /**
     * Unlike the budget and month-summary calls, this does not run api.authenticated itself, so
     * the caller must supply the access token and customer id.
     */
    suspend operator fun invoke(accessToken: AccessToken, customerId: CustomerId) =
            api.buildUrl(usageRequest, "usages", customerId, accountId)
                .let { url ->
                    val responseData = api.trace(
                        url = url,
                        method = Md.t_2.b,
                        traceValues = listOf(
                            TraceValue.Customer(customerId.value),
                            TraceValue.Account(accountId)
                        ),
                        block = UsageGetCall(api, url, accessToken)::invoke
                    )
                    if (af.q_2.W(responseData.e())) {
                        api.handleSuccess(UsageApiResponse.serializer(), responseData)
                    } else {
                        api.handleFailure(responseData)
                    }
                }
                .let { response ->
                    // The string form of the first mapped response is kept in mappedValue.
                    val mappedValue = response.map(AnalyticsSwitchFunction(20)).toString()
                    // This fetch's accountId becomes the mapper's accountId, so each flattened
                    // usage is tagged with it.
                    response.map(UsageResponseMapper(accountId))
                }
}
