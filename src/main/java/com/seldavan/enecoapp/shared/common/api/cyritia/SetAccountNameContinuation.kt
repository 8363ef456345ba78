/*
 * Renames a customer's account through an authenticated PUT to the customer's username endpoint.
 * The call is traced with the customer id only, since this url carries no account number, and the
 * outcome is reduced to success without data or a failure result.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.useraccount.UserAccount
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

internal suspend fun CyriTiaApi.SetAccountName(
    customerId: CustomerId,
    scope: Pair<AccessToken, String>,
    account: UserAccount
): ApiResponse<NoData> {
    val url =
        "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}/username"
    val response = trace(
        url,
        HttpMethod.Put,
        listOf(TraceValue.Customer(customerId.value))
    ) {
        setAccountNameResponseContinuation(url, scope, account)
    }
    // Any 2xx status yields Success(NoData()) without reading the response body; every other
    // status is passed to handleFailure.
    return if (response.status.isSuccess()) Success(NoData()) else handleFailure(response)
}
