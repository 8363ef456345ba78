/*
 * Declares breakdown access for a single month or for a whole year. Both take a refresh flag and
 * emit their results as flows of containers.
 */
package com.seldavan.enecoapp.shared.repository.breakdown

import com.seldavan.enecoapp.shared.core.model.breakdown.Breakdowns
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface BreakdownRepository {

    /**
     * Function is used to get monthly breakdowns for particular month
     */
    fun getBreakdownsForMonth(month: Int, year: Int, refresh: Boolean): Flow<CommonDataContainer<Breakdowns>>

    fun getMonthlyBreakdownsPerYear(startYear: Int, refresh: Boolean): Flow<CommonDataContainer<List<Breakdowns>>>
}
