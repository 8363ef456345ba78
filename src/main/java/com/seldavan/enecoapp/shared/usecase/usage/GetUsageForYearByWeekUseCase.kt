/*
 * Contract mapping a year number to a flow of usage results for that year, implementable as a
 * lambda.
 */
package com.seldavan.enecoapp.shared.usecase.usage

import com.seldavan.enecoapp.shared.core.model.usage.Usage
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

fun interface GetUsageForYearByWeekUseCase {

    fun execute(year: Int): Flow<CommonDataContainer<Usage>>
}
