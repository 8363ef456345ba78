/*
 * Fetches the ElmeVel usage data of one account. Given a token and customer id, it builds the GET
 * URL and runs an AccessTokenCallback for it through api.trace, tagged with customer and account.
 * Non-2xx statuses go to handleFailure. Unlike the other fetches here, it decodes the body itself
 * with jsonParser instead of using handleSuccess.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiSuccessHolder
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.json.decodeFromHttpResponse
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.elmevel.ElmeVel
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.isSuccess
import tracing.TraceCategory

class ElmeVelFetch(
    private val api: CyriTiaApi,
    private val accountId: String
) : suspend (AccessToken, CustomerId) -> ApiResponse<ElmeVel> {
    override suspend operator fun invoke(accessToken: AccessToken, customerId: CustomerId): ApiResponse<ElmeVel> {
        val url = "${api.apiConfiguration.baseUrl}/examplevendor/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/usages/elmevel"
        val customProps: List<TraceValue> = listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId)
        )
        // url serves both as the trace key and as the target of the AccessTokenCallback.
        val response = api.trace(url, TraceCategory.GET, customProps, AccessTokenCallback(api, url, accessToken))
        if (!response.status.isSuccess()) {
            return api.handleFailure(response)
        }
        // The body is wrapped in a success envelope; only its data is returned.
        val holder = jsonParser.decodeFromHttpResponse(ApiSuccessHolder.serializer(ElmeVel.serializer()), response)
        // Only the envelope's data reaches the caller, wrapped in Success; the envelope itself is
        // dropped.
        return Success(holder.data)
    }
}
