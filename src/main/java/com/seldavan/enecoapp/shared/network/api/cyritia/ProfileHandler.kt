/*
 * Retrieves a customer's profile as a traced GET through ProfileRequest, tagged only with the
 * customer id because the URL has no account segment. A debug line is logged once the response
 * arrives, and a second one marks it SUCCESS or FAILURE. The body is then decoded with
 * Profile.serializer() by api.handleSuccess, or the response goes to api.handleFailure.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.profile.Profile
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal class ProfileHandler(private val api: CyriTiaApi) {

    suspend operator fun invoke(accessToken: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<Profile> {

        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}" +
            "/customers/${customerId.value}/profile"

        val response = api.trace(
            url,
            HttpMethod.Get,
            listOf(TraceValue.Customer(customerId.value))
        ) {
            ProfileRequest(api, url, accessToken)()
        }

        // Used as the prefix of both outcome logs, so they read as "Got user response: SUCCESS" or
        // "Got user response: FAILURE".
        val message = "Got user response"
        debug(message)

        return if (response.status.isSuccess()) {
            debug("$message: SUCCESS")

            api.handleSuccess(Profile.serializer(), response)
        } else {
            debug("$message: FAILURE")

            api.handleFailure(response)
        }
    }
}
