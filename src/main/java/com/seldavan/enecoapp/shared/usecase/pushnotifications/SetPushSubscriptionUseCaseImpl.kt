/*
 * Registers a push subscription by passing the caller's request object straight to the push
 * notifications repository; building that request is the caller's job.
 */
package com.seldavan.enecoapp.shared.usecase.pushnotifications

import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.networkcore.legacy.request.pushnotifications.PushNotificationsRequest
import com.seldavan.enecoapp.shared.repository.pushnotifications.PushNotificationsRepository
import kotlinx.coroutines.flow.Flow
import org.koin.core.annotation.Single

@Single
class SetPushSubscriptionUseCaseImpl(
    private val pushNotificationsRepository: PushNotificationsRepository,
) : SetPushSubscriptionUseCase {

    /**
     * No field of the request is read or changed here, so its contents reach the repository
     * exactly as given.
     */
    override fun execute(
        request: PushNotificationsRequest,
    ): Flow<CommonDataContainer<NoData>> = pushNotificationsRepository.setPushSubscription(
        request = request,
    )
}
