package com.seldavan.enecoapp.shared.usecase.pushnotifications

import kotlinx.coroutines.flow.Flow

interface RemovePushSubscriptionUseCase {

    /**
     * Failures are delivered as a failed Result in the flow.
     */
    fun execute(
        token: String,
    ): Flow<Result<Unit>>
}
