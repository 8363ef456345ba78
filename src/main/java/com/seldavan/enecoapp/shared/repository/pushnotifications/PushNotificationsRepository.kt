package com.seldavan.enecoapp.shared.repository.pushnotifications

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.legacy.request.pushnotifications.PushNotificationsRequest

/**
 * Repository contract for registering and removing a push subscription; both calls report only
 * success or failure, never a payload.
 */
interface PushNotificationsRepository {
    /**
     * @param request data object that is sent to backend.
     */
    fun setPushSubscription(request: PushNotificationsRequest): Flow<CommonDataContainer<NoData>>

    /**
     * @param token token that will be sent to backend.
     */
    fun removePushSubscription(token: String): Flow<CommonDataContainer<NoData>>
}
