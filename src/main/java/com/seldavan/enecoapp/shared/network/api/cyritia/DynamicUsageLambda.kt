/*
 * Fetches dynamic usage for one customer and account. It builds the usage URL, runs a
 * DynamicUsageRequestSender through api.trace tagged with both ids, then yields either a decoded
 * UsageApiResponse or the API's failure result.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.usage.UsageApiResponse
import com.seldavan.enecoapp.shared.network.domain.usage.UsageV2Request
import pf.o_2
import yc.w_2
import yc.z_2

public class DynamicUsageLambda(
  private val api: CyriTiaApi,
  private val request: UsageV2Request,
  private val accountId: String,
) : suspend (o_2<AccessToken?, String?>, CustomerId) -> ApiResponse<UsageApiResponse?, NoData?> {

  public override suspend operator fun invoke(scope: o_2<AccessToken?, String?>, customerId: CustomerId): ApiResponse<UsageApiResponse?, NoData?> {

    val url = api.buildUrl(usageRequest = request, action = "dynamic/usages", customerId = customerId, accountId = accountId, forceWithoutContract = true)
    // w_2.b goes to both the trace and the sender, which also uses w_2.b, so the traced method
    // matches the one executed.
    val response = api.trace(
      url,
      method = w_2.b,
      customTraceAttributes = listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId)),
      requestSender = DynamicUsageRequestSender(api, url, scope),
    )
    // Only when the check on response.e() passes is the body decoded with the UsageApiResponse
    // serializer; otherwise the body is not decoded here.
    return if (z_2.a(response.e())) {
      api.handleSuccess(UsageApiResponse.serializer(), response)
    } else {
      api.handleFailure(response, )
    }
  }
}
