/*
 * Fetches breakdowns for one period by building a PeriodRequest from the view model's selected
 * period and the given id, passing false.
 */
package breakdown

import com.seldavan.enecoapp.breakdown.category.viewmodel.BreakdownCategoryDetailsViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest

suspend fun fetchBreakdownCategory(viewModel: BreakdownCategoryDetailsViewModel, periodId: Int) =
    viewModel.appModel.getBreakdownModel().getBreakdowns(
        PeriodRequest(viewModel.selectedPeriod, periodId),
        false
    )
