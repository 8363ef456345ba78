/*
 * Fetches one account's data as VelmeTor. Invoke builds the financials overview URL from the
 * configuration and the customer id, then wraps a VelmeTorCall bound to the given token pair. It
 * passes that call's invoke to api.trace together with the customer and account trace values.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.domain.velmetor.VelmeTor
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

/**
 * High level wrapper to get the financial Overview of an account
 */
public class VelmeTorFlow internal constructor(
    private val api: CyriTiaApi,
    private val accountId: String,
) {

    public suspend operator fun invoke(
        accessTokenWithRefresh: Pair<AccessToken, String>,
        customerId: CustomerId,
    ): ApiResponse<VelmeTor> {
        // Unlike the v2 mandate path, this URL has no version segment and no query string, and it
        // uses the accountId fixed at construction.
        val url =
            "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/$accountId/financials/overview"
        val method = HttpMethod.Get
        // trace returns metadata whose status drives the branch below.
        val metaData = api.trace(
            url = url,
            method = method,
            traceValues = listOf(
                TraceValue.Customer(customerId.value),
                TraceValue.Account(accountId),
            ),
            noRetry = VelmeTorCall(api, url, accessTokenWithRefresh)::invoke
        )

        return when {
            // Only a 2xx status decodes the body with the VelmeTor serializer; every
            // other status goes to handleFailure.
            metaData.status.isSuccess() ->
                api.handleSuccess(VelmeTor.serializer(), metaData)
            else ->
                api.handleFailure(metaData = metaData)
        }
    }
}
