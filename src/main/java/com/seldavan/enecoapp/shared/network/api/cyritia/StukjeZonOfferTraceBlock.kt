/*
 * Fetches the Stukje Zon offer for an account. The request runs inside a trace tagged with the
 * customer and account ids, and the response goes to handleSuccess or handleFailure.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.solar.StukjeZonOffer

internal class StukjeZonOfferTraceBlock(private val api: CyriTiaApi, private val accountId: String) {

  suspend operator fun invoke(tokens: Pair<AccessToken, String>, customer: CustomerId) = with(api) {
    // This path has no v2 segment, unlike the other trace blocks.
    val url = "${apiConfiguration.baseUrl}/samplecoapp/sampleco/customers/${customer.value}" +
        "/accounts/$accountId/products/stukjezon/offer"

    trace(url, yc.w_2.b, listOf(TraceValue.Customer(customer.value), TraceValue.Account(accountId))) { StukjeZonOfferRequest(this, url, tokens)() }.let { response ->
        if (yc.z_2.a(response.e())) handleSuccess(StukjeZonOffer.serializer(), response)
    else handleFailure(response)
    }
  }
}
