/*
 * Requests usage data for one account of a customer from the v2 usage endpoint. invoke reads the
 * redelivery flag from api, builds the URL from the account label and the query parameters of
 * model, and sends it through UsageRequestLambda inside api.trace, tagged with customer and
 * account. Depending on z_2.a applied to the response's e() value, the body is decoded as
 * UsageNetworkModel through api.handleSuccess or handed to api.handleFailure.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.core.model.usage.UsageNetworkModel
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.request.usage.UsageRequestModel
import com.seldavan.enecoapp.shared.network.request.usage.urlParams
import pf.o_2
import yc.w_2
import yc.z_2

class GetUsageV2Lambda(
    private val api: CyriTiaApi,
    private val model: UsageRequestModel,
    private val label: String,
){

    suspend operator fun invoke(
        scope: o_2<AccessToken, String>,
        customerId: CustomerId
        ): ApiResponse<UsageNetworkModel> {
        // Keeps the last value emitted by the redelivery flag flow
        var includeRedelivery = false
        api._includeRedelivery.collect { includeRedelivery = it }

        // The redelivery value read above goes into urlParams, so the query string reflects the
        // flag at call time.
        val url = "${api.apiConfiguration.baseUrl}/enecoapp/v2/${api.apiConfiguration.label}/customers/${customerId.value}" +
            "/accounts/$label/usages${model.urlParams(redelivery = includeRedelivery)}"

        val response = api.trace(
            url = url,
            method = w_2.b,
            traceValues = listOf(
                TraceValue.Customer(customerId = customerId.value),
                TraceValue.Account(accountId = label)
            ),
            f = UsageRequestLambda(api = api, url = url, scope = scope)::invoke
        )

        return if (z_2.a(response.e())) {
            api.handleSuccess<UsageNetworkModel>(serializer = UsageNetworkModel.serializer(), response = response)
        } else {
            api.handleFailure(response)
        }
    }
}
