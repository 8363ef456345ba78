/*
 * Saves contact preferences for one account and maps the outcome to an ApiResponse. It wraps the
 * preferences in DataHolder, builds the customer and account URL, and sends the data through
 * SetPreferencesResponse inside a trace tagged with both ids.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.preferences.Preferences
import yc.HttpMethod
import yc.isSuccess

class SetPreferencesFetch(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val preferences: Preferences
) {
    suspend operator fun invoke(token: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<NoData> {
        val data = DataHolder(preferences)
        // For example, customer 42 and account A1 give
        // {baseUrl}/enecoapp/{label}/customers/42/accounts/A1/preferences/contact.
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}" +
            "/accounts/$accountId/preferences/contact"

        val response = api.trace(
            url,
            HttpMethod.e,
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId))
        ) { SetPreferencesResponse(api, data, url, token)() }
        return when {
            // Any success status yields Success(NoData()) without reading the response body.
            response.status.isSuccess() -> Success(NoData())
            else -> api.handleFailure(response)
        }
    }
}
