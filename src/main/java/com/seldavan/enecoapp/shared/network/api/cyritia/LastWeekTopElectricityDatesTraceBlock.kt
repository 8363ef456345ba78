/*
 * Fetches last week's top electricity usage dates for an account. It builds the URL from the
 * customer and account ids, runs the request inside a trace tagged with both, then hands the
 * response to handleSuccess or handleFailure.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue

internal class LastWeekTopElectricityDatesTraceBlock(
    private val api: CyriTiaApi,
    private val accountId: String,
) {

  suspend operator fun invoke (tokens: Pair<AccessToken, String>, customer: CustomerId) = with(api) {
    // The label segment is fixed to sampleco here, not read from apiConfiguration.
    val url = "${apiConfiguration.baseUrl}/samplecoapp/v2/sampleco/customers/${customer.value}" +
        "/accounts/$accountId/lastweekstopelectricityusagedates"

    trace (url, yc.w_2.b, listOf(TraceValue.Customer(customer.value), TraceValue.Account(accountId))) { LastWeekTopElectricityDatesRequest(this, url, tokens)() }.let { response ->
      if (yc.z_2.a(response.e())) handleSuccess(qj.a_2.a(mj.m_2.Companion.serializer()), response)
      else handleFailure(response)
    }
  }
}
