package com.seldavan.enecoapp.shared.usecase.usage

import kotlinx.coroutines.flow.Flow

/**
 * Returns usage for one calendar year split into months.
 */
fun interface GetUsageForYearByMonthUseCase {

    fun execute(year: Int): Flow
}
