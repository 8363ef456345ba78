/*
 * Updates one account's correspondence address. It builds the correspondenceaddress URL from
 * configuration, customer id and accountId, wraps the address in a DataHolder, and runs the PUT
 * through api.trace with customer and account trace values. Any 2xx status counts as success
 * without reading the body, and other statuses go to api.handleFailure.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.profile.ProfileAddress
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal class UpdateCorrespondenceAddressSendLambda(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val address: ProfileAddress,
) {
    suspend operator fun invoke(tokenProvider: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<*> {
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/correspondenceaddress"
        val data = DataHolder(address)
        val traceValues = listOf(
            TraceValue.Customer(customerId.value),
            TraceValue.Customer(customerId.value),
            TraceValue.Account(accountId)
        )

        val response = api.trace(url, HttpMethod.Put, traceValues, UpdateCorrespondenceAddressRequestLambda(api, data, url, tokenProvider)::invoke)

        return when {
            // A 204 with an empty body still returns Success(NoData()), while a 400 goes to
            // api.handleFailure.
            response.status.isSuccess() -> Success(NoData())
            else -> api.handleFailure(response)
        }
    }
}
