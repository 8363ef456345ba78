/*
 * Returns the most recent breakdowns from the view model's breakdown model, calling it with false.
 */
package app.breakdown

import com.seldavan.enecoapp.breakdown.viewmodel.BreakdownViewModel

internal class LoadMostRecentBreakdowns(private val model: BreakdownViewModel) {

    suspend operator fun invoke() = model.appModel.breakdownModel.getMostRecentBreakdowns(false)
}
