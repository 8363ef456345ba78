/*
 * A suspending callable that asks the repository's client to remove the push subscription with the
 * stored id and returns the client's result unchanged.
 */
package app.pushnotifications

import com.seldavan.enecoapp.shared.repository.pushnotifications.PushNotificationsRepositoryImpl

class RemovePushSubscriptionLambda(
    private val repository: PushNotificationsRepositoryImpl,
    private val subscriptionId: String
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return repository.client.removePushSubscription(subscriptionId)
    }
}
