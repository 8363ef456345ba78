/*
 * Contract mapping a java.time Month plus a year to a flow of usage results for that month.
 */
package com.seldavan.enecoapp.shared.usecase.usage

import com.seldavan.enecoapp.shared.core.model.usage.Usage
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow
import java.time.Month

fun interface GetUsageForMonthUseCase {

    fun execute(month: Month, year: Int): Flow<CommonDataContainer<Usage>>
}
