/*
 * Declares the suspend contract for registering a push subscription from a
 * PushNotificationsRequest and for cancelling one by its token string; both return an ApiResponse
 * with no payload.
 */
package com.seldavan.enecoapp.shared.network.client.pushnotifications

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.legacy.request.pushnotifications.PushNotificationsRequest

interface PushNotificationsClient {

    suspend fun setPushSubscription(request: PushNotificationsRequest): ApiResponse<NoData>

    suspend fun removePushSubscription(token: String): ApiResponse<NoData>
}
