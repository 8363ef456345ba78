/*
 * Fetches tips for one account and energy type: a GetTipsRequest runs through api.trace with
 * customer and account tags, and the response becomes either an ApiResponse of a Tip list or a
 * failure.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.goal.Tip
import com.seldavan.enecoapp.shared.network.util.EnergyType
import qj.a_2
import yc.w_2
import yc.z_2

class GetTipsTraceCoroutine(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val type: EnergyType
) {
    suspend operator fun invoke(token: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<List<Tip>> {
        // With label L, customer 7, account 42 and a type whose code is C, the path ends
        // /customers/7/accounts/42/tips?type=C; the code is appended unencoded.
        val path = StringBuilder()
            .append(api.apiConfiguration.baseUrl)
            .append("/enecoapp/")
            .append(api.apiConfiguration.label)
            .append("/customers/")
            .append(customerId.value)
            .append("/accounts/")
            .append(accountId)
            .append("/tips?type=")
            .append(type.code)
            .toString()

        // The request is passed as an unstarted reference, and the response checked below is what
        // trace returns.
        val response = api.trace(
            path,
            w_2.b,
            listOf(
                TraceValue.Customer(customerId.value),
                TraceValue.Account(accountId)
            ),
            GetTipsRequest(
                api, path, token
            )::invoke
        )

        if (z_2.a(response.e())) {
            return api.handleSuccess(
                a_2.a(Tip.serializer()),
                response
            )
        } else {
            return api.handleFailure(response)
        }
    }
}
