package com.seldavan.enecoapp.shared.usecase.usage

import kotlinx.coroutines.flow.Flow

/**
 * Returns usage for one calendar year, aggregated by week.
 */
fun interface GetUsageForYearByWeekUseCase {

    fun execute(year: Int): Flow
}
