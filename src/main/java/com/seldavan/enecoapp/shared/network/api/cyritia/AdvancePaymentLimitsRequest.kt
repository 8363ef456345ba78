package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.advancepayment.AdvancePaymentLimits
import pf.ValuePair
import unnamed.UrlBuilder
import unnamed.appendPath
import yc.HttpMethod
import yc.isSuccess

/**
 *
 * This class sends the request to get the advance payment limits
 *
 * @param label The account used in the request path
 */
internal class AdvancePaymentLimitsRequest(
    private val api: CyriTiaApi,
    private val label: String
) {

    suspend operator fun invoke(
        credentials: ValuePair<AccessToken, String>,
        customerId: CustomerId
    ): ApiResponse<AdvancePaymentLimits> {

        // The account label is placed after "/accounts/", giving
        // ".../customers/{id}/accounts/{label}/advancepayment/limits".
        val url = UrlBuilder
            .build(
                api.apiConfiguration.baseUrl, "/enecoapp/",
                api.apiConfiguration.label, "/customers/", customerId.value
            )
            .append("/accounts/")
            .appendPath(label, "/advancepayment/limits")

        // A GET traced with both customer and account values; the response is decided by its
        // status alone.
        return api.trace(
            url, HttpMethod.Get,
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(label)),
            AdvancePaymentLimitsHttpCall(api, url, credentials)
        )
            .let { response ->
                if (response.status.isSuccess()) {
                    // Only a success status leads to decoding the body as
                    // AdvancePaymentLimits; every other status goes to the shared failure
                    // handling.
                    api.handleSuccess(AdvancePaymentLimits.serializer(), response)
                } else {
                    api.handleFailure(response)
                }
            }
    }
}
