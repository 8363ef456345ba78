/*
 * Registers push notifications for one customer. It builds the pushsubscriptions URL from the API
 * configuration, sends the wrapped request through api.trace tagged with the customer id, and maps
 * the outcome to Success or the API's failure result.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.DataHolder
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.push.PushNotificationsRequest
import pf.o_2
import yc.w_2
import yc.z_2

public class SetPushSubscriptionLambda(
  private val api: CyriTiaApi,
  private val request: PushNotificationsRequest,
) : suspend (o_2<AccessToken?, String?>, CustomerId) -> ApiResponse<NoData?, NoData?> {
  public override suspend operator fun invoke(scope: o_2<AccessToken?, String?>, customerId: CustomerId): ApiResponse<NoData?, NoData?> {

    // For label L and customer 42, the configured base URL is followed by
    // /enecoapp/L/customers/42/pushsubscriptions.
    val url = buildString {
      append("${api.apiConfiguration.baseUrl}/enecoapp/${api.apiConfiguration.label}/customers/${customerId.value}")
      append("/pushsubscriptions")
    }
    val response = api.trace(
      url = url,
      method = w_2.d,
      customTraceAttributes = listOf(TraceValue.Customer(customerId.value)),
      requestSender = PushSubscriptionRequestSender(api, DataHolder(request), url, scope)
    )
    // On success the response body is never read; an empty NoData is returned, since the caller
    // only needs to know the call succeeded.
    return if (z_2.a(response.e())) {
      Success(NoData())
    } else {
      api.handleFailure(response)
    }
  }

}
