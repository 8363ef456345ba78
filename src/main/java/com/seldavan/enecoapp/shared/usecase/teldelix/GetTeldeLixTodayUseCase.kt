package com.seldavan.enecoapp.shared.usecase.teldelix

import kotlinx.coroutines.flow.Flow

/**
 * Fetches hourly dynamic prices for the current day.
 */
interface GetTeldeLixTodayUseCase {
    fun execute(
        forceRefresh: Boolean,
    ): Flow<*>
}
