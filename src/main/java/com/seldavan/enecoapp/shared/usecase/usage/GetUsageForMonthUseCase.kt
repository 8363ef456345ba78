package com.seldavan.enecoapp.shared.usecase.usage

import Og.Flow2
import java.time.Month

/**
 * Returns usage for one calendar month of the given year.
 */
fun interface GetUsageForMonthUseCase {

    fun execute(month: Month, year: Int): Flow2
}
