/*
 * Updates an account's contact preferences. It wraps the Preferences in a DataHolder, builds a
 * PATCH URL ending in preferences/contact from the configured base URL, the label and the customer
 * and account ids, and sends it through SetPreferencesRequestBlock inside api.trace, tagged with
 * the customer and the account. A 2xx status yields Success(NoData()) without reading the body,
 * and any other status is passed to api.handleFailure. SetPreferencesAuthBlock hands this class's
 * invoke to api.authenticated.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.Preferences
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success

import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal class SetPreferencesBlock(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val preferences: Preferences,
) {
    suspend operator fun invoke(
        token: Pair<AccessToken, String>,
        customerId: CustomerId,
    ): ApiResponse<NoData> {
        // The holder is built once, outside the traced lambda, and becomes the request body.
        val requestDataHolder = DataHolder(preferences)
        val url =
            "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/preferences/contact"
        val traceValues = listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId),
        )
        return api.trace(
            url = url,
            requestType = HttpMethod.Patch,
            traceValues = traceValues,
        ) {
            SetPreferencesRequestBlock(api, requestDataHolder, url, token).invoke()
        }.run {
            if (status.isSuccess()) {
                Success(NoData())
            } else {
                api.handleFailure(this)
            }
        }
    }
}
