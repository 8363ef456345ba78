package com.seldavan.enecoapp.shared.usecase.breakdown

import com.seldavan.enecoapp.shared.core.model.breakdown.Breakdowns
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

/**
 * Retrieves monthly breakdowns for one year. An entry in the list may be null.
 */
interface GetMonthlyBreakdownsPerYearUseCase {
    /**
     * Retrieves the monthly breakdowns related to one year.
     * @param startYear the year the information is requested for
     * @param refresh force a refresh even if data has been already cached
     */
    fun execute(startYear: Int, refresh: Boolean = false): Flow<CommonDataContainer<List<Breakdowns>>>
}
