package com.seldavan.enecoapp.shared.usecase.usage

import Og.Flow2

/**
 * Returns usage for one calendar year, aggregated by week.
 */
fun interface GetUsageForYearByWeekUseCase {

    fun execute(year: Int): Flow2
}
