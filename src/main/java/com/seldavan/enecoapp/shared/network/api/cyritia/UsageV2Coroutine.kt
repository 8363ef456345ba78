/*
 * Fetches a customer's usage by running FetchUsageV2Coroutine through authenticated.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.domain.usage.UsageV2Request

suspend fun CyriTiaApi.usageV2Coroutine(
    request: UsageV2Request,
    customerId: String
) = this.authenticated(FetchUsageV2Coroutine(this, request, customerId))
