package com.seldavan.enecoapp.shared.usecase.usage

import com.seldavan.enecoapp.shared.core.model.usage.Usage
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDate

/**
 * Returns daily usage for the seven days starting at date.
 */
fun interface GetUsageForWeekUseCase {

    /**
     * @param date first day of the requested week
     */
    fun execute(date: LocalDate): Flow<CommonDataContainer<Usage>>
}
