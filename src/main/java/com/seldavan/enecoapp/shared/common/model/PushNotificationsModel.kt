package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.networkcore.legacy.request.pushnotifications.PushNotificationsRequest

interface PushNotificationsModel {
    @androidx.annotation.Keep
    suspend fun subscribeToPushNotifications(request: PushNotificationsRequest):  Result<Unit>
    @androidx.annotation.Keep
    suspend fun unsubscribeFromPushNotifications(token: String): Result<Unit>
}
