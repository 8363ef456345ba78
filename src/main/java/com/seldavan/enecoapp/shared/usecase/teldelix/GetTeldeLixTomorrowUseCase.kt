package com.seldavan.enecoapp.shared.usecase.teldelix

import kotlinx.coroutines.flow.Flow

/**
 * Fetches hourly dynamic prices for the day after today.
 */
interface GetTeldeLixTomorrowUseCase {
    fun execute(
        forceRefresh: Boolean,
    ): Flow<*>
}
