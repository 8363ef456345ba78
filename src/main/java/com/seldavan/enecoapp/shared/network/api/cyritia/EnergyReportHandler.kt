/*
 * Runs the energy report call inside trace, tagged with the customer and account ids, and wraps
 * j.a of the response in Success when z_2.a accepts response.e(); other responses go to
 * handleFailure.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.api.cyritia.domain.Success
import com.seldavan.enecoapp.shared.network.api.cyritia.perf.TraceValue
import vc.j
import yc.w_2
import yc.z_2

internal suspend fun CyriTiaApi.EnergyReportHandler(
    path: String,
    accountId: String,
    tokenProvider: Pair<AccessToken, String>,
    customerId: CustomerId
): ApiResponse<Any?> {

    val traceValue = listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId))

    val response = trace(path, w_2.b, traceValue) { EnergyReportRequest(path, tokenProvider) }
    if (z_2.a(response.e())) {
        // No serializer is applied here, so the success value stays typed as Any?.
        return Success(j.a(response))
    } else {
        return handleFailure(response)
    }
}
