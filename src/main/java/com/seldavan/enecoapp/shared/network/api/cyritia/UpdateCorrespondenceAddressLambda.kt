/*
 * Runs the correspondence address update under api.authenticated, which must supply the token pair
 * and CustomerId that the send lambda's invoke takes.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.domain.profile.ProfileAddress

internal class UpdateCorrespondenceAddressLambda(
    private val api: CyriTiaApi,
    private val accountId: String,
    private val address: ProfileAddress,
) {
    suspend operator fun invoke(): ApiResponse<*> = api.authenticated(UpdateCorrespondenceAddressSendLambda(api, accountId, address)::invoke)
}
