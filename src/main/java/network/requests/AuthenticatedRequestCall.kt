/*
 * Sends an ApiRequest inside the client's authenticated block and traces it under a path built
 * from the customer value, then hands the response to handleResponse with the expected response
 * type.
 */
package network.requests

import app.cyritia.requests.ApiRequestLambda
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClientImpl
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiRequest
import com.seldavan.enecoapp.shared.networkcore.api.perf.TraceValue

suspend fun ApiClientImpl.authenticatedRequestCall(
  request: ApiRequest,
  responseType: uf.d_2,
  traces: List<TraceValue>,
  pathTraceResolver: (String) -> String,
) = authenticated { token, customer ->
    val path = pathTraceResolver(customer.value)
    // The customer tag comes first, ahead of the traces the caller supplied.
    val tags = listOf(TraceValue.Customer(customer.value)) + traces

    val response = trace(
      path,
      request.method.ktorHttpMethod,
      tags
    ) {
      // ApiRequestLambda receives the token from authenticated and the resolved path used for the
      // trace.
      client.request(ApiRequestLambda(request, path, this@authenticatedRequestCall, token))
    }
    handleResponse(response, responseType, request)
  }
