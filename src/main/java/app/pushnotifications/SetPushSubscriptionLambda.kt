/*
 * A suspending callable that sends the stored push-notification request to the repository's client
 * as a subscription. It returns whatever the client call returns.
 */
package app.pushnotifications

import com.seldavan.enecoapp.shared.networkcore.legacy.request.pushnotifications.PushNotificationsRequest
import com.seldavan.enecoapp.shared.repository.pushnotifications.PushNotificationsRepositoryImpl

class SetPushSubscriptionLambda(
    private val repository: PushNotificationsRepositoryImpl,
    private val request: PushNotificationsRequest
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return repository.client.setPushSubscription(request)
    }
}
