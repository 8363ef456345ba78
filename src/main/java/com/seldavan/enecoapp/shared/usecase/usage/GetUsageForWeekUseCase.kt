package com.seldavan.enecoapp.shared.usecase.usage

import Og.Flow2
import Xg.CalendarDate

/**
 * Returns daily usage for the seven days starting at date.
 */
fun interface GetUsageForWeekUseCase {

    /**
     * @param date first day of the requested week
     */
    fun execute(date: CalendarDate): Flow2
}
