/*
 * Issues an ApiRequest through the underlying client with no authenticated block or trace call,
 * passing the caller's ApiConfiguration and trace name directly into ApiRequestLambda.
 */
package network.requests

import app.cyritia.requests.ApiRequestLambda
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClientImpl
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiRequest
import com.seldavan.enecoapp.shared.networkcore.api.configuration.ApiConfiguration

suspend fun ApiClientImpl.configurableRequestCall(
  request: ApiRequest,
  traceName: String,
  apiConfiguration: ApiConfiguration,
) = client.request(ApiRequestLambda(request, traceName, this, apiConfiguration))
