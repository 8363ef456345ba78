/*
 * Registers a customer number through a public v2 endpoint with a traced PUT whose body
 * RegisterCustomerWorker builds from the request. The call is not wrapped in api.authenticated, so
 * no access token is involved.
 */
package app.cyritia.requests

import tracing.TraceCategory
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.RegisterRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.RegisteredResonse
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import io.ktor.http.isSuccess

suspend fun RegisterCustomerContinuation(api: CyriTiaApi, request: RegisterRequest): ApiResponse<RegisteredResonse> {
    val customerNumber = request.customerNumber
    val url = "${api.apiConfiguration.baseUrl}/enecoapp/public/v2/${api.apiConfiguration.label}/useraccounts/customers/$customerNumber/register"
    val response = api.trace(url, TraceCategory.PUT) { api.client.put(RegisterCustomerWorker(url, api, request, 1)) }
    // A success status returns the RegisteredResonse object itself without reading the response
    // body, and any other status is passed to api.handleFailure.
    return if (response.status.isSuccess()) Success(RegisteredResonse) else api.handleFailure(response)
}
