/*
 * Saves a customer's push message preferences. The preferences given at construction are wrapped
 * in a DataHolder and sent by a PushPreferencesCall through api.trace, traced as a PUT with the
 * customer id. The HTTP status is then mapped to an ApiResponse.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.push.PushMessagePreferences
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

class PushPreferencesRequest internal constructor(
    private val api: CyriTiaApi,
    private val preferences: PushMessagePreferences
) {

    suspend operator fun invoke(tokens: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<NoData> {
        val requestBody: DataHolder<PushMessagePreferences> = DataHolder(data = preferences)
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}" +
            "/customers/${customerId.value}/storage/pushmessage/preferences"

        val httpResponse = api.trace(
            url,
            HttpMethod.Put,
            listOf(TraceValue.Customer(customerId = customerId.value)),
            PushPreferencesCall(api, requestBody, url, tokens),
        )
        // The response body is never read on success. Any 2xx status, for example 200 or 204,
        // yields Success carrying an empty NoData.
        return if (httpResponse.status.isSuccess()) {
            Success(data = NoData())
        } else api.handleFailure(httpResponse)
    }
}
