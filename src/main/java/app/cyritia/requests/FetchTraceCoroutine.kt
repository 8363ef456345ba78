package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.model.AccessToken
import com.seldavan.enecoapp.shared.networkcore.api.model.CustomerId
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi
import http.TraceKind
import tracing.TraceResult
import core.unwrapPayload

/**
 * Runs the traced request for the given customer and account; a response without items
 * is handed to the api's failure handling, otherwise its payload is wrapped in [Success].
 */
suspend fun fetchTraceCoroutine(
    api: CyriTiaApi,
    traceName: String,
    accountId: String,
    accessToken: AccessToken,
    customerId: CustomerId,
): ApiResponse {
    // The customer trace value is listed before the account one; both are sent with every trace.
    val traceValues = listOf(TraceValue.Customer(customerId.value), TraceValue.Account(accountId))
    val callback = TraceCallback(api, traceName, accessToken)
    val response: TraceResult =
        api.trace(
            traceName,
            TraceKind.DEFAULT,
            traceValues,
            callback,
        )
    // A null item list is treated like an empty one and goes to the api's failure handling; only a
    // response with at least one item is unwrapped into Success.
    return if (response.items().isNullOrEmpty()) api.handleFailure(response) else Success(response.unwrapPayload())
}
