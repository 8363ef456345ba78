package com.seldavan.enecoapp.shared.usecase.breakdown

import com.seldavan.enecoapp.shared.core.model.breakdown.Breakdowns
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

/**
 * Use case used to retrieve the breakdown by using the BreakdownRepository
 */
interface GetMonthBreakdownUseCase {
    /**
     * Retrieves detailed month information
     * @param month of the specific year the detailed information is requested for
     * @param year the information is requested for
     * @param refresh force a refresh even if data has been already cached
     */
    fun execute(month: Int, year: Int, refresh: Boolean = false): Flow<CommonDataContainer<Breakdowns>>
}
