/*
 * Fetches mandates through the view model's app model with the argument false. It suspends while
 * the result is collected into a PutScheduleCollector built from the month summary, the view model
 * and the breakdown category type.
 */
package app.breakdown

import com.seldavan.enecoapp.breakdown.viewmodel.BreakdownViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownCategoryType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary

internal class CollectMandates(private val model: BreakdownViewModel, private val summary: MonthSummary, private val type: BreakdownCategoryType) {

    suspend operator fun invoke() {
        model.appModel.mandate
            .getMandates(false)
            .collect(PutScheduleCollector(summary, model, type))
    }
}
