/*
 * Requests breakdowns for the given period from the view model's breakdown model, passing false,
 * and returns whatever that suspending call returns.
 */
package app.breakdown

import com.seldavan.enecoapp.breakdown.viewmodel.BreakdownViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest

internal class LoadBreakdowns(private val model: BreakdownViewModel, private val request: PeriodRequest) {

    suspend operator fun invoke() = model.appModel.breakdownModel.getBreakdowns(request, false)
}
