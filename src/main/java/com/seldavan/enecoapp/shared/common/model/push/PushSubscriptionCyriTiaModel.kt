/*
 * Adds and removes the device's push notification subscription on the server and records the
 * outcome in the root model's launch data. A subscribe request whose pushNotificationsToken equals
 * the stored registeredToken returns Success at once, without calling the server. Both server
 * calls run inside root.withValidToken. After the server answers, each one writes a copied
 * ModelData back to root.data. The early return relies on registeredToken holding only a token
 * that a successful subscribe stored.
 */
package com.seldavan.enecoapp.shared.common.model.push

import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.model.PushNotificationsModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.request.pushnotifications.PushNotificationsRequest

internal class PushSubscriptionCyriTiaModel(
    val root: CyriTiaAppModel,
) : PushNotificationsModel {

    override suspend fun subscribeToPushNotifications(request: PushNotificationsRequest): ApiResponse<NoData> {
        // If root.data or any level below it is null, registered is null. The request is then
        // sent, unless its pushNotificationsToken is null too.
        val registered = root.data?.appData?.launchData?.registeredToken
        // Token already registered: nothing to send.
        if (registered == request.pushNotificationsToken) {
            return Success(NoData())
        }
        // The early return comes before withValidToken, so a matching token skips that wrapper
        // entirely.
        return root.withValidToken { subscribeToPushNotificationsBlock(request) }
    }

    override suspend fun unsubscribeFromPushNotifications(token: String): ApiResponse<NoData> {
        // There is no local check here: removal is always sent through withValidToken, even when
        // no token is registered.
        return root.withValidToken { unsubscribeFromPushNotificationsBlock(token) }
    }

    /**
     * The token is stored even on failure, but registeredToken changes only on Success; without
     * model data nothing is stored.
     */
    private suspend fun subscribeToPushNotificationsBlock(request: PushNotificationsRequest): ApiResponse<NoData> {
        // The request is sent before root.data is read, so the copy below starts from the data as
        // it stands after the call.
        val result = root.api.setPushSubscription(request)
        root.data?.let { modelData ->
            root.data = modelData.copy(
                appData = modelData.appData.copy(
                    launchData = modelData.appData.launchData.copy(
                        fcmToken = request.token,
                        registeredToken = if (result is Success) {
                            request.pushNotificationsToken
                        } else {
                            // On failure the old registeredToken is kept, so the next subscribe
                            // with this token is sent again instead of skipped.
                            modelData.appData.launchData.registeredToken
                        }
                    )
                )
            )
        }
        return result
    }

    /**
     * Clears the registered token only after a successful removal.
     */
    private suspend fun unsubscribeFromPushNotificationsBlock(token: String): ApiResponse<NoData> {
        // The server call does not depend on local data. Only the local clear needs root.data.
        val result = root.api.removePushSubscription(token)
        root.data?.let { modelData ->
            if (result is Success) {
                root.data = modelData.copy(
                    appData = modelData.appData.copy(
                        launchData = modelData.appData.launchData.copy(
                            registeredToken = null
                        )
                    )
                )
            }
        }
        // The result is returned unchanged. After a failure registeredToken stays set, so a later
        // subscribe with the same token still returns early.
        return result
    }
}
