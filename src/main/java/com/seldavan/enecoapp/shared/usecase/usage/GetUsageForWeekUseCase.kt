package com.seldavan.enecoapp.shared.usecase.usage

import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDate

/**
 * Returns daily usage for the seven days starting at date.
 */
fun interface GetUsageForWeekUseCase {

    /**
     * @param date first day of the requested week
     */
    fun execute(date: LocalDate): Flow
}
