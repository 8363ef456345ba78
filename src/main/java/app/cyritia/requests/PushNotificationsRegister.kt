/*
 * Holds a push notification request and sends it as a no-argument suspend call via
 * api.authenticated.
 */
package app.cyritia.requests

import com.seldavan.enecoapp.shared.networkcore.legacy.request.pushnotifications.PushNotificationsRequest
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

/**
 * Sends the given [PushNotificationsRequest] with the current credentials.
 */
class PushNotificationsRegister(
    private val api: CyriTiaApi,
    private val pushRequest: PushNotificationsRequest,
) {
    /**
     * Each call builds a fresh PushNotificationsSend from the same request.
     */
    suspend operator fun invoke() =
        api.authenticated(PushNotificationsSend(api, pushRequest))
}
