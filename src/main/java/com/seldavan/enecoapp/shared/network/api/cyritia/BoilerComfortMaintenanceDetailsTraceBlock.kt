/*
 * Fetches boiler comfort maintenance details for one account product. It builds the
 * customer-specific URL, runs the request inside a trace, then passes the response to
 * handleSuccess or handleFailure.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.boilercomfort.BoilerComfortMaintenanceDetails

internal class BoilerComfortMaintenanceDetailsTraceBlock(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val productId: String,
) {

  suspend operator fun invoke (tokens: Pair<AccessToken, String>, customer: CustomerId) = with(api) {
    val url = "${apiConfiguration.baseUrl}/samplecoapp/v2/${apiConfiguration.label}/customers/${customer.value}" +
        "/accounts/${accountId}/products/maintenancedetails/$productId"

    // The trace is tagged only with the customer value, so the account and product ids reach the
    // backend only through the URL.
    trace(url, yc.w_2.b, listOf(TraceValue.Customer(customer.value))) { BoilerComfortMaintenanceDetailsRequest(this, url, tokens)() }.let { response ->
      if (yc.z_2.a(response.e())) handleSuccess(BoilerComfortMaintenanceDetails.serializer(), response)
      else handleFailure(response)
    }
  }
}
