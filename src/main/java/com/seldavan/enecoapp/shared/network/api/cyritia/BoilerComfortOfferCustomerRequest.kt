/*
 * Sends a boiler comfort check for one customer account and returns the server's reply as an
 * ApiResponse. invoke builds the account URL, wraps the check in a DataHolder, and passes a
 * BoilerComfortOfferFetch call to api.trace along with customer and account trace values. A
 * success status is handed to handleSuccess with the BoilerComfortOffer serializer; any other
 * status goes to handleFailure.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.boilercomfort.BoilerComfortCheck
import com.seldavan.enecoapp.shared.network.domain.boilercomfort.BoilerComfortOffer
import io.ktor.http.isSuccess
import qj.a_2
import yc.w_2

internal class BoilerComfortOfferCustomerRequest(
  private val api: CyriTiaApi,
  private val label: String,
  private val check: BoilerComfortCheck
) {

  suspend operator fun invoke(token: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<*> {
    // label fills the accounts segment; for customer id 42 and label A1 the path ends in
    // /customers/42/accounts/A1/products/ketelcomfort/offer.
    val url = "${api.apiConfiguration.baseUrl}/homeportal/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/$label/products/ketelcomfort/offer"
    val body = DataHolder(check)
    val method = w_2.c
    val traceValues = listOf(
      TraceValue.Customer(customerId.value),
      TraceValue.Account(label)
    )

    // The fetch receives the full url in its label parameter, so trace and the HTTP call use the
    // same address.
    val response = api.trace(
      url = url,
      method = method,
      traceValues = traceValues,
      clientCall = BoilerComfortOfferFetch(api, body, url, token)::invoke
    )

    // The status is checked before decoding, so handleSuccess is only reached for success codes.
    return if (response.status.isSuccess()) {
      api.handleSuccess(a_2.a(BoilerComfortOffer.serializer()), response)
    } else {
      api.handleFailure(response)
    }
  }
}
