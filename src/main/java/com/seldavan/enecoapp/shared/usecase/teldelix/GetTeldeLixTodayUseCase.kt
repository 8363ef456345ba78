package com.seldavan.enecoapp.shared.usecase.teldelix

import Og.j_2

/**
 * Fetches hourly dynamic prices for the current day.
 */
interface GetTeldeLixTodayUseCase {
    fun execute(
        forceRefresh: Boolean,
    ): j_2<*>
}
