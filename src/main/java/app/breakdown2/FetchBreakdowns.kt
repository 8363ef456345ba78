/*
 * Suspending resolver that asks the breakdown model for the given period's breakdowns, passing
 * false, and returns the result untyped.
 */
package app.breakdown2

import com.seldavan.enecoapp.breakdown.details.viewmodel.BreakdownDetailsViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.PeriodRequest

class Resolver(
    val viewModel: BreakdownDetailsViewModel,
    val request: PeriodRequest,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        viewModel.appModel.breakdownModel.getBreakdowns(request, false)
}
