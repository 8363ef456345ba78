package com.seldavan.enecoapp.shared.usecase.usage

import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDate

/**
 * Returns usage for the single calendar day starting at date.
 */
fun interface GetUsageForDayUseCase {

    fun execute(date: LocalDate): Flow
}
