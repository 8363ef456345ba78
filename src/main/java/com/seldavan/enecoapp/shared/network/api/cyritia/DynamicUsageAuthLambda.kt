/*
 * DynamicUsageLambda needs a token scope and a CustomerId, but this wrapper takes neither. It
 * passes that lambda to api.authenticated and returns the result unchanged.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.domain.usage.UsageApiResponse
import com.seldavan.enecoapp.shared.network.domain.usage.UsageV2Request

public class DynamicUsageAuthLambda(
  private val api: CyriTiaApi,
  private val request: UsageV2Request,
  private val accountId: String,
) : suspend () -> ApiResponse<UsageApiResponse?, NoData?> {
  public override suspend operator fun invoke(): ApiResponse<UsageApiResponse?, NoData?> {
    // A fresh DynamicUsageLambda is built on each call from the same api, request and accountId.
    return api.authenticated(DynamicUsageLambda(api = api, request = request, accountId = accountId))
  }
}
