/*
 * Defers an allow-mandate call: invoking it passes an AllowMandateCustomerBlock, built from the
 * stored account and mandate type, to api.authenticated, which expects a block taking a token pair
 * and CustomerId.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.domain.mandate.Mandate

internal class AllowMandateAuthenticated(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val mandateType: Mandate.MandateType,
) : suspend () -> ApiResponse {
    override suspend operator fun invoke(): ApiResponse =
        api.authenticated(AllowMandateCustomerBlock(api, accountId, mandateType))
}
