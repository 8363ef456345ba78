/*
 * Runs the tips lookup under api.authenticated, handing it a GetTipsTraceCoroutine invoke
 * reference that still needs a token pair and a CustomerId.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.util.EnergyType

class GetTipsCoroutine(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val type: EnergyType
) {
    suspend operator fun invoke() = api.authenticated(
        GetTipsTraceCoroutine(
            api,
            accountId,
            type,
        )::invoke
    )
}
