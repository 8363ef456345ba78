/*
 * Fetches the boiler comfort product details for one customer account with a GET call and turns
 * the reply into an ApiResponse. The account is fixed when the object is built, while the token
 * and customer are passed on each call. The URL is built first. The request then runs inside
 * api.trace through BoilerComfortProductDetailsFetch. The status of the returned response decides
 * between parsing a success and passing the response to failure handling.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.boilercomfort.BoilerComfortProductDetails
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import http.RequestType
import http.ResponseStatusChecker

class BoilerComfortProductDetailsCoroutine internal constructor(
    private val api: CyriTiaApi,
    private val accountId: String,
) {
    suspend fun invoke(
        token: Pair<AccessToken, String?>,
        customerId: CustomerId,
    ): ApiResponse<BoilerComfortProductDetails> {
        // The customer id and accountId are inserted into the path as they are, so customer 42 and
        // account 7 give .../customers/42/accounts/7/products/ketelcomfort/productdetails.
        val url =
            "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}" +
                "/accounts/$accountId/products/ketelcomfort/productdetails"
        val response =
            api.trace(
                url = url,
                requestType = RequestType.GET,
                traceValues =
                    listOf(
                        TraceValue.Customer(customerId.value),
                        TraceValue.Account(accountId),
                    ),
                block =
                    BoilerComfortProductDetailsFetch(
                        api = api,
                        url = url,
                        token =
                            token,
                    )::invoke,
            )
        return if (ResponseStatusChecker.isSuccess(response.status())) {
            return api.handleSuccess(BoilerComfortProductDetails.serializer(), response)
        } else {
            api.handleFailure(response)
        }
    }
}
