/*
 * Sends an ApiRequest through the underlying client, using a NotificationsActionDispatcher built
 * from the request and trace name as the request block, with no authentication or tracing step
 * here.
 */
package network.requests

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiClientImpl
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiRequest
import com.seldavan.enecoapp.ui.screens.selfservice.notifications.NotificationsActionDispatcher

suspend fun ApiClientImpl.notificationsRequestCall(
  request: ApiRequest,
  traceName: String
) = client.request(NotificationsActionDispatcher(17, request, traceName))
