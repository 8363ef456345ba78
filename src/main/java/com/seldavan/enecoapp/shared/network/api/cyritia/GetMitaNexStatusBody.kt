/*
 * Reads the mitanex status of one account for a customer. Its URL, trace attributes and failure
 * handling are the same as in UnsubscribeMitaNexBody. It differs in two ways: it passes w_2.b with
 * a GetMitaNexStatusRequest, and on the true branch it decodes the body instead of returning
 * NoData.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.mitanex.MitaNexConfiguration
import pf.o_2
import vc.c_2
import yc.w_2
import yc.z_2

internal class GetMitaNexStatusBody(val api: CyriTiaApi, val accountId: String) :
    suspend (o_2<AccessToken, String>, CustomerId) -> ApiResponse<MitaNexConfiguration?> {
    override suspend operator fun invoke(tokenProvider: o_2<AccessToken, String>, customerId: CustomerId): ApiResponse<MitaNexConfiguration?> {
        // This is the same path that UnsubscribeMitaNexBody calls, so only the verb value tells
        // the two calls apart.
        val url =
            "${api.apiConfiguration.baseUrl}/enecoapp" + "/${api.apiConfiguration.label}" + "/customers/${customerId.value}/accounts/${accountId}/usages/services/mitanex"
        val traceAttributes =
            listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId))
        return api.trace(
            url,
            w_2.b,
            traceAttributes,
            GetMitaNexStatusRequest(api, url, tokenProvider)
        ).let { apiHttpResponse: c_2 ->
            when (z_2.a(apiHttpResponse.e())) {
                // The deserializer is qj.a_2.a applied to MitaNexConfiguration.serializer(). The
                // declared result is a nullable MitaNexConfiguration.
                true -> api.handleSuccess(qj.a_2.a(MitaNexConfiguration.serializer()), apiHttpResponse)
                false -> api.handleFailure(apiHttpResponse)
            }
        }
    }
}
