/*
 * Retrieves one year's monthly breakdowns through BreakdownRepository, the same repository that
 * serves the single-month breakdown use case.
 */
package com.seldavan.enecoapp.shared.usecase.breakdown

import com.seldavan.enecoapp.shared.core.model.breakdown.Breakdowns
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow
import com.seldavan.enecoapp.shared.repository.breakdown.BreakdownRepository
import org.koin.core.annotation.Single

/**
 * Koin keeps one shared instance, which holds no state besides the repository.
 */
@Single
class GetMonthlyBreakdownsPerYearUseCaseImpl(
    private val repository: BreakdownRepository
) : GetMonthlyBreakdownsPerYearUseCase {

    /**
     * startYear and refresh reach the repository unchanged; when refresh is false, cached data may
     * be returned.
     */
    override fun execute(startYear: Int, refresh: Boolean): Flow<CommonDataContainer<List<Breakdowns>>> {
        return repository.getMonthlyBreakdownsPerYear(startYear, refresh)
    }
}
