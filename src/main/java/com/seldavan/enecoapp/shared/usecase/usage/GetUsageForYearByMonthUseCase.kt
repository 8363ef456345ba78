package com.seldavan.enecoapp.shared.usecase.usage

import Og.Flow2

/**
 * Returns usage for one calendar year split into months.
 */
fun interface GetUsageForYearByMonthUseCase {

    fun execute(year: Int): Flow2
}
