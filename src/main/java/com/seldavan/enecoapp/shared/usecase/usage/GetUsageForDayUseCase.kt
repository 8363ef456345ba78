package com.seldavan.enecoapp.shared.usecase.usage

import Og.Flow2
import Xg.CalendarDate

/**
 * Returns usage for the single calendar day starting at date.
 */
fun interface GetUsageForDayUseCase {

    fun execute(date: CalendarDate): Flow2
}
