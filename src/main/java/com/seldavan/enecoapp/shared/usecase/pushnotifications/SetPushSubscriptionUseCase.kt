/*
 * Declares registering a push subscription from a prebuilt request object, reporting the outcome
 * as a flow of containers without payload data.
 */
package com.seldavan.enecoapp.shared.usecase.pushnotifications

import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.networkcore.legacy.request.pushnotifications.PushNotificationsRequest
import kotlinx.coroutines.flow.Flow

interface SetPushSubscriptionUseCase {

    fun execute(
        request: PushNotificationsRequest,
    ): Flow<CommonDataContainer<NoData>>
}
