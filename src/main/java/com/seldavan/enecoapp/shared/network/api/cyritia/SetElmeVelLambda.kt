/*
 * Sends an ElmeVel profile for one account of a customer and reports only whether it worked.
 * invoke wraps profile in a DataHolder, builds the elmevel URL under the account's usages path,
 * and runs SetElmeVelRequestLambda with method w_2.d inside api.trace, tagged with customer and
 * account. On the branch z_2.a accepts, the response body is ignored and Success(NoData()) is
 * returned; otherwise api.handleFailure builds the result.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.elmevel.ElmeVel
import pf.o_2
import yc.w_2
import yc.z_2

class SetElmeVelLambda(
    private val api: CyriTiaApi,
    private val label: String,
    private val profile: ElmeVel,
) {

    suspend operator fun invoke(
        scope: o_2<AccessToken, String>,
        customerId: CustomerId
    ): ApiResponse<NoData> {
        val holder = DataHolder(data = profile)

        val url = "${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}" +
            "/accounts/$label/usages/elmevel"

        val httpResponse = api.trace(
            url = url,
            method = w_2.d,
            traceValues = listOf(
                TraceValue.Customer(customerId = customerId.value),
                TraceValue.Account(accountId = label)
            ),
            f = SetElmeVelRequestLambda(
                api = api,
                holder = holder,
                label = url,
                scope = scope
            )::invoke
        )

        return if (z_2.a(httpResponse.e())) {
            Success(NoData())
        } else {
            api.handleFailure(httpResponse)
        }
    }
}
