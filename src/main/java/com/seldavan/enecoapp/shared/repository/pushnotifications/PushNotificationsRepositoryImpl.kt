/*
 * Turns the push-subscription calls of PushNotificationsClient into flows of
 * CommonDataContainer<NoData>. Each method hands its client call to
 * ApiResponseTransformer.perform, together with a factory for the empty NoData payload. Neither
 * method holds state, and mapping the client's response is left entirely to the transformer.
 */
package com.seldavan.enecoapp.shared.repository.pushnotifications

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.network.client.pushnotifications.PushNotificationsClient
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.legacy.request.pushnotifications.PushNotificationsRequest
import com.seldavan.enecoapp.shared.repository.transformer.ApiResponseTransformer

import org.koin.core.annotation.Single

/**
 * Koin provides one shared instance to every injection point.
 */
@Single
internal class PushNotificationsRepositoryImpl(
    private val client: PushNotificationsClient,
) : PushNotificationsRepository {

    override fun setPushSubscription(request: PushNotificationsRequest): Flow<CommonDataContainer<NoData>> {
        return ApiResponseTransformer.perform({ NoData() }) {
            client.setPushSubscription(request)
        }
    }

    override fun removePushSubscription(token: String): Flow<CommonDataContainer<NoData>> {
        // The token goes to the client unchanged; no check for a blank token happens here.
        return ApiResponseTransformer.perform({ NoData() }) {
            client.removePushSubscription(token)
        }
    }
}
