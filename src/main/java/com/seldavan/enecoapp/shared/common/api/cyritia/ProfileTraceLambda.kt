/*
 * Updates a customer's profile contact through contactPutLambda inside trace, tagged with the
 * customer id. The reply becomes Success(NoData()) when x_2.a accepts its e(), and handleFailure
 * otherwise, so callers learn only success or failure and never a body.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileContact
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import ti.u_2
import ti.x_2

internal suspend fun CyriTiaApi.profileTraceLambda(profileContact: ProfileContact, auth: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<*> {
    // The path ends in /profile with no account segment, for example
    // {baseUrl}/enecoapp/L/customers/7/profile.
    val path = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}".plus("/profile")

    val response = trace(path, u_2.e, listOf(TraceValue.Customer(customerId.value))) {
        contactPutLambda(path, auth, profileContact)
    }

    return if (x_2.a(response.e()))
        Success(NoData())
    else
        handleFailure(response)
}
