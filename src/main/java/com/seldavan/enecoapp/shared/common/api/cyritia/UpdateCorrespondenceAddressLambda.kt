/*
 * Sends a customer's correspondence address with a PUT. The URL is built from apiConfiguration and
 * the ids, and the address is wrapped in a DataHolder body. The call runs traced through
 * UpdateCorrespondenceAddressResponseLambda, and only the status decides the result, so nothing
 * from the response body is read.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAddress
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import network.RequestType
import network.ResponseStatusChecker

class UpdateCorrespondenceAddressLambda(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val address: ProfileAddress,
) : suspend (Pair<AccessToken, String>, CustomerId) -> ApiResponse<NoData> {
    override suspend fun invoke(credentials: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<NoData> {
        // With baseUrl B, label L, customer 7 and account 9 the URL is
        // B/enecoapp/L/customers/7/accounts/9/correspondenceaddress.
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/" +
            "${api.apiConfiguration.label}/customers/${customerId.value}/accounts/${accountId}/correspondenceaddress"
        // The address is not sent bare; it goes to the request lambda inside a DataHolder.
        val body = DataHolder(address)
        val traceValues = listOf(TraceValue.Customer(customerId.value), TraceValue.Customer(customerId.value), TraceValue.Account(accountId))
        val apiResponse = api.trace(url, RequestType.Put, traceValues, UpdateCorrespondenceAddressResponseLambda(api, body, url, credentials))
        // Success returns a fresh NoData with no deserialization, because the caller only needs to
        // know that the update went through.
        return if (ResponseStatusChecker.isSuccess(apiResponse.status())) {
            Success(NoData())
        } else {
            api.handleFailure(apiResponse)
        }
    }
}
