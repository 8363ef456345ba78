package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.legacy.request.pushnotifications.PushNotificationsRequest

interface PushNotificationsModel {
    @androidx.annotation.Keep
    suspend fun subscribeToPushNotifications(request: PushNotificationsRequest): ApiResponse<NoData>
    @androidx.annotation.Keep
    suspend fun unsubscribeFromPushNotifications(token: String): ApiResponse<NoData>
}
