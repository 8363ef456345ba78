/*
 * Removes a push subscription by forwarding the token to the push notifications repository and
 * returning its flow; the token is passed on without trimming or validation.
 */
package com.seldavan.enecoapp.shared.usecase.pushnotifications

import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.pushnotifications.PushNotificationsRepository
import kotlinx.coroutines.flow.Flow
import org.koin.core.annotation.Single

/**
 * Registered as a Koin single, so one instance is shared.
 */
@Single
class RemovePushSubscriptionUseCaseImpl(
    private val pushNotificationsRepository: PushNotificationsRepository,
) : RemovePushSubscriptionUseCase {

    override fun execute(
        token: String,
    ): Flow<CommonDataContainer<NoData>> = pushNotificationsRepository.removePushSubscription(
        token = token,
    )
}
