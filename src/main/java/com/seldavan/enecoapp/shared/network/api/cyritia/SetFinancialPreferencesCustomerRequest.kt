/*
 * Sends payment information as financial preferences for one customer account. invoke wraps it in
 * a DataHolder, builds the URL, and passes a SetFinancialPreferencesFetch call to api.trace with
 * customer and account trace values. The body of a success response is not read; the result is
 * Success(NoData()), while any other status goes to handleFailure.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.customer.payment.PaymentInformation
import io.ktor.http.isSuccess
import yc.w_2

internal class SetFinancialPreferencesCustomerRequest(
  private val api: CyriTiaApi,
  private val label: String,
  private val information: PaymentInformation
  ) {

  /**
   * The return type is ApiResponse<NoData> because success carries no decoded payload.
   */
  suspend operator fun invoke(token: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<NoData> {
    val body = DataHolder(information)
    val url = "${api.apiConfiguration.baseUrl}/homeportal/${api.apiConfiguration.label}/customers/${customerId.value}/accounts/$label/financials/preferences"
    // This uses w_2.e, where the boiler comfort and goal summary calls use w_2.c; the fetch must
    // set the same value.
    val method = w_2.e
    val traceValues = listOf(
      TraceValue.Customer(customerId.value),
      TraceValue.Account(label)
    )

    val response = api.trace(
      url = url,
      method = method,
      traceValues = traceValues,
      clientCall = SetFinancialPreferencesFetch(api = api, holder = body, label = url, token = token)::invoke
    )

    // Any success code gives the same Success(NoData()) whatever the response body holds.
    return if (response.status.isSuccess()) {
      Success(NoData())
    } else {
      api.handleFailure(response)
    }
  }
}
