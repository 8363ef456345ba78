/*
 * Fetches one customer's user account with an authenticated GET, wrapped in api.trace, and turns
 * the HTTP response into an ApiResponse<UserAccount>. A failed status goes to api.handleFailure,
 * and a successful body is decoded by api.handleSuccess with the UserAccount serializer.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.useraccount.UserAccount
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import io.ktor.client.request.get
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal class AccountNameCoroutine(
    private val api: CyriTiaApi,
) {

    suspend operator fun invoke(scope: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<UserAccount> {
        // The URL joins the configured base URL and label with the raw customer id, so customer 42
        // gives .../customers/42/useraccount.
        val httpUrl = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}" +
            "/useraccount"

        val traceValues = listOf(
            TraceValue.Customer(customerId.value)
        )

        return api
            .trace(httpUrl, HttpMethod.Get, traceValues) {
                api.client.get(httpUrl) {
                    api.createHeaders(this, scope, api.apiConfiguration.apiKeyPrivate)
                }
            }
            .let {
                if (!it.status.isSuccess()) {
                    api.handleFailure(it)
                } else {
                    api.handleSuccess(UserAccount.serializer(), it)
                }
            }
    }
}
