/*
 * Wraps the decline call in api.authenticated, which supplies the access token and customer id
 * that DeclineProductOfferHandler needs to send the request for this account and reason.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse

internal class DeclineProductOfferBlock(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val reason: String
) {
    suspend operator fun invoke(): ApiResponse<Unit> =
        api.authenticated { accessToken, customerId ->
            DeclineProductOfferHandler(api, accountId, reason)(accessToken, customerId)
        }
}
