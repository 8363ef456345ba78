package com.seldavan.enecoapp.shared.usecase.usage

import kotlinx.coroutines.flow.Flow
import java.time.Month

/**
 * Returns usage for one calendar month of the given year.
 */
fun interface GetUsageForMonthUseCase {

    fun execute(month: Month, year: Int): Flow
}
