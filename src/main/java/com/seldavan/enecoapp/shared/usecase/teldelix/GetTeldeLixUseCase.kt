package com.seldavan.enecoapp.shared.usecase.teldelix

import Og.j_2

import Xg.x_2

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period

/**
 * Fetches dynamic prices for the period containing a date, or today when the date is null.
 */
interface GetTeldeLixUseCase {
    fun execute(
        forDate: x_2?,
        period: Period,
        forceRefresh: Boolean,
    ): j_2<*>
}
