/*
 * Fetches the boiler-comfort offers for one customer account. It builds the offer URL and runs
 * BoilerComfortResponseContinuation inside api.trace, tagged with the customer and the account.
 * That continuation posts the check held by this class. The traced response then becomes an
 * ApiResponse holding a list of BoilerComfortOffer.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.boilercomfort.BoilerComfortCheck
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOffer
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import kotlinx.serialization.builtins.ListSerializer

class BoilerComfortOfferContinuation(
    private val api: CyriTiaApi,
    private val account: String,
    private val check: BoilerComfortCheck
) {

    suspend operator fun invoke(scope: Pair<AccessToken?, String>, customerId: CustomerId): ApiResponse<List<BoilerComfortOffer>> {

        // The same string goes to both api.trace and the request continuation, so the traced URL
        // and the requested URL always match.
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/$account/products/ketelcomfort/offer"

        val response = api.trace(
            url,
            HttpMethod.Post,
            listOf(
                TraceValue.Customer(customerId.value),
                TraceValue.Account(account)
            )
        ) {
            return@trace BoilerComfortResponseContinuation(api, DataHolder(check), url, scope)()
        }


        // Only a 2xx status is decoded as a list of offers. Any other status, including a 3xx
        // redirect, goes to handleFailure.
        return if (response.status.isSuccess()) {
            val serializer = ListSerializer(BoilerComfortOffer.serializer())
            return api.handleSuccess(serializer, response)
        } else {
            api.handleFailure(response)
        }
    }
}
