package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.networkcore.legacy.request.pushnotifications.PushNotificationsRequest

interface PushNotificationsModel {
    @Ze.c_2
    suspend fun subscribeToPushNotifications(request: PushNotificationsRequest):  Result<Unit>
    @Ze.c_2
    suspend fun unsubscribeFromPushNotifications(token: String): Result<Unit>
}
