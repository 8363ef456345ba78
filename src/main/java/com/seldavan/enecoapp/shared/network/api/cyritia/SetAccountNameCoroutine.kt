/*
 * Renames a customer's account with a PATCH to the customer's username endpoint and turns the
 * reply into an ApiResponse. The request runs inside trace, tagged with the customer id, so the
 * trace covers the network call.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.network.domain.useraccount.UserAccount

import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal suspend fun CyriTiaApi.setAccountNameCoroutine(
    account: UserAccount,
    token: Pair<AccessToken, String>,
    customerId: CustomerId
): ApiResponse<NoData> {
    val url = "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}" +
        "/username"

    val response = trace(url, HttpMethod.Patch, listOf(TraceValue.Customer(customerId.value))) {
        setAccountNameRequestCoroutine(this@setAccountNameCoroutine, url, token, account)
    }

    // Any 2xx status gives Success with empty NoData; every other status goes to handleFailure.
    return if (response.status.isSuccess()) Success(NoData()) else handleFailure(response)
}
