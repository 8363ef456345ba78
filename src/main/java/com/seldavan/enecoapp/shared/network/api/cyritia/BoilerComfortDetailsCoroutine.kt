/*
 * Fetches boiler comfort product details for one customer account: it builds the path, runs a
 * BoilerComfortDetailsRequest through api.trace, and passes the response to handleSuccess or
 * handleFailure.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.boilercomfort.BoilerComfortProductDetails
import yc.w_2
import yc.z_2

class BoilerComfortDetailsCoroutine(
    private val api: CyriTiaApi,
    private val accountId: String,
) {
    suspend operator fun invoke(token: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<BoilerComfortProductDetails> {
        // For label L, customer 7 and account 42 the path ends
        // /enecoapp/L/customers/7/accounts/42/products/ketelcomfort/productdetails; the values are
        // appended unescaped.
        val path = StringBuilder()
            .append(api.apiConfiguration.baseUrl)
            .append("/enecoapp/")
            .append(api.apiConfiguration.label)
            .append("/customers/")
            .append(customerId.value)
            .append("/accounts/")
            .append(accountId)
            .append("/products/ketelcomfort/productdetails")
            .toString()

        val response = this.api.trace(
            path,
            w_2.b,
            listOf(
                TraceValue.Customer(customerId.value),
                TraceValue.Account(accountId)
            ),
            BoilerComfortDetailsRequest(api, path, token)::invoke
        )

        // Only when z_2.a(response.e()) holds is the body decoded with the
        // BoilerComfortProductDetails serializer; otherwise handleFailure builds the result.
        if (z_2.a(response.e())) {
            return api.handleSuccess(
                BoilerComfortProductDetails.serializer(),
                response
            )
        } else {
            return api.handleFailure(response)
        }
    }
}
