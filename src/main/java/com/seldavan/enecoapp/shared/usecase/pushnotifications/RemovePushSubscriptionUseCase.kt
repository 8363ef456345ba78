/*
 * Declares removing a push subscription identified by a token, with the result as a flow of
 * payload-free containers.
 */
package com.seldavan.enecoapp.shared.usecase.pushnotifications

import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface RemovePushSubscriptionUseCase {

    fun execute(
        token: String,
    ): Flow<CommonDataContainer<NoData>>
}
