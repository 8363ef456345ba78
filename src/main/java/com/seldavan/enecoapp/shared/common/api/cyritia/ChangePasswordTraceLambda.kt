/*
 * Runs the change-password call for one customer and turns the HTTP result into an ApiResponse
 * with no payload. invoke builds the customer's password URL and passes a
 * ChangePasswordResponseLambda to api.trace along with a customer trace value. It then checks the
 * returned status: a 2xx code gives Success(NoData()), and any other code goes to
 * api.handleFailure.
 */
package com.seldavan.enecoapp.shared.common.api.cyritia

import com.seldavan.enecoapp.shared.common.api.cyritia.perf.TraceValue
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.NoData
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain.Success
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess

class ChangePasswordTraceLambda(
    private val api: CyriTiaApi,
    private val oldPassword: String,
    private val newPassword: String
) : suspend (Pair<AccessToken, String>, CustomerId) -> ApiResponse<NoData> {
    override suspend fun invoke(token: Pair<AccessToken, String>, customerId: CustomerId): ApiResponse<NoData> {
        // For example, base "B", label "L" and customer "42" give
        // B/enecoapp/L/customers/42/password.
        val fullUrl = with(api) { "${apiConfiguration.baseUrl}/enecoapp/${apiConfiguration.label}/customers/${customerId.value}/password" }
        val traceMetrics = with(api) { listOf(TraceValue.Customer(customerId.value)) }
        // The same fullUrl goes to trace and to the request lambda, so the traced URL matches the
        // requested one.
        val response = api.trace(
            fullUrl,
            HttpMethod.Post,
            traceMetrics,
            ChangePasswordResponseLambda(api, fullUrl, token, oldPassword, newPassword)
        )

        // On success the response body is never read; isSuccess accepts any status in 200..299.
        if (response.status.isSuccess()) {
            return Success(NoData())
        } else {
            return api.handleFailure(response)
        }
    }
}
