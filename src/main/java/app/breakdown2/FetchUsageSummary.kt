/*
 * Suspending resolver that returns the result of the usage model's fetchMonthSummary(false),
 * untyped.
 */
package app.breakdown2

import com.seldavan.enecoapp.breakdown.details.viewmodel.BreakdownDetailsViewModel

class FallbackResolver(
    val viewModel: BreakdownDetailsViewModel,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        viewModel.appModel.usage.fetchMonthSummary(false)
}
