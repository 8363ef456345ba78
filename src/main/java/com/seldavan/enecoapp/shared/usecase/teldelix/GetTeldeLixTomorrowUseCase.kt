package com.seldavan.enecoapp.shared.usecase.teldelix

import Og.j_2

/**
 * Fetches hourly dynamic prices for the day after today.
 */
interface GetTeldeLixTomorrowUseCase {
    fun execute(
        forceRefresh: Boolean,
    ): j_2<*>
}
