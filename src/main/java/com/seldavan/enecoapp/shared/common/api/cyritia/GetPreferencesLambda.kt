/*
 * Fetches contact preferences for a customer account. It builds the full URL from
 * apiConfiguration, runs a traced GET through GetPreferencesResponseLambda, and decodes
 * Preferences on a successful status, or hands the response to handleFailure.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.Preferences
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import network.RequestType
import network.ResponseStatusChecker

class GetPreferencesLambda(
    private val api: CyriTiaApi,
    private val accountId: String,
) : suspend (Pair<AccessToken, String>, CustomerId) -> ApiResponse<Preferences> {

    override suspend fun invoke(credentials: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<Preferences> {
        // With baseUrl B, label L, customer 7 and account 9 this yields
        // B/enecoapp/L/customers/7/accounts/9/preferences/contact. The same string goes to both
        // trace and the request lambda, so they match.
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/" +
            "${api.apiConfiguration.label}/customers/${customerId.value}/accounts/${accountId}/preferences/contact"

        val traceValues = listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId))
        val response = api.trace(url, RequestType.Get, traceValues, GetPreferencesResponseLambda(api, url, credentials))

        return if (ResponseStatusChecker.isSuccess(response.status())) {
            api.handleSuccess(Preferences.serializer(), response)
        } else {
            api.handleFailure(response)
        }
    }
}
