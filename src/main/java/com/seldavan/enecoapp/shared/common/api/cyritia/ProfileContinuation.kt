/*
 * Loads the profile of one customer. The URL is built from the API configuration's base URL and
 * label, and api.trace runs a ProfileResponseContinuation that performs the GET. The response
 * becomes an ApiResponse<Profile>: failed statuses go through api.handleFailure, and successful
 * ones are parsed with the Profile serializer by api.handleSuccess. Debug logs mark which branch
 * was taken.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.profile.Profile
import com.seldavan.enecoapp.shared.common.logging.debug
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal class ProfileContinuation(
    private val api: CyriTiaApi
) {
    suspend operator fun invoke(tokenAccount: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<Profile> = run {
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/profile"
        api.trace(
            url,
            HttpMethod.Get,
            listOf(TraceValue.Customer(customerId.value)),
            ProfileResponseContinuation(api, url, tokenAccount)
        ).let { response ->
            debug("Got user response")
            if (!response.status.isSuccess()) {
                debug("Got user response: FAILURE")
                api.handleFailure(response)
            } else {
                debug("Got user response: SUCCESS")
                api.handleSuccess(Profile.serializer(), response)
            }
        }
    }
}
