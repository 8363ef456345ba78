package com.seldavan.enecoapp.shared.usecase.breakdown

import com.seldavan.enecoapp.shared.core.model.breakdown.Breakdowns
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow
import com.seldavan.enecoapp.shared.repository.breakdown.BreakdownRepository
import org.koin.core.annotation.Single

/**
 * Use case that retrieves breakdown information for a specific month
 *
 * @property repository used to retrieve monthly information
 */
@Single
class GetMonthBreakdownUseCaseImpl(
    private val repository: BreakdownRepository
) : GetMonthBreakdownUseCase {
    /**
     * The month and year are passed through unchecked, so any range rules for them belong to the
     * repository. The default for refresh is declared only on the interface.
     */
    override fun execute(month: Int, year: Int, refresh: Boolean): Flow<CommonDataContainer<Breakdowns>> {
        return repository.getBreakdownsForMonth(month, year, refresh)
    }

}
