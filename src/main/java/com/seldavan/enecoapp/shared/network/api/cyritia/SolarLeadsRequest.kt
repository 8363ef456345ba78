package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import pf.ValuePair
import unnamed.UrlBuilder
import unnamed.appendPath
import yc.HttpMethod
import yc.isSuccess

/**
 *
 * This class sends the request solar leads
 *
 * @param label The account used in the request path
 */
internal class SolarLeadsRequest(
    private val api: CyriTiaApi,
    private val label: String
) {

    suspend operator fun invoke(
        credentials: ValuePair<AccessToken, String>,
        customerId: CustomerId
    ): ApiResponse<NoData> {
        // Path is base URL, "/enecoapp/", the configured label, "/customers/", the customer id,
        // "/accounts/", then this request's account label and "/solarLeads".
        val url = UrlBuilder
            .build(
                api.apiConfiguration.baseUrl, "/enecoapp/",
                api.apiConfiguration.label, "/customers/", customerId.value
            )
            .append("/accounts/")
            .appendPath(label, "/solarLeads")
        // The trace tags the call with both the customer id and the account label before posting
        // through IntakeRequest.
        return api.trace(
            url, HttpMethod.Post,
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(label)),
            IntakeRequest(api, url, credentials)
        )
            .let { response ->
                if (response.status.isSuccess()) {
                    // A success status gives success, and the body is never read, since the
                    // result carries NoData.
                    Success(NoData())
                } else {
                    api.handleFailure(response)
                }
            }
    }
}
