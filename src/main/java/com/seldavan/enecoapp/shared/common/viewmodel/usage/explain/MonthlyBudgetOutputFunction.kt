/*
 * Builds the monthly budget info screen output from two containers, one with an optional month
 * summary and one with advance payment advice. loadable combines both with the view model's
 * loading data, and usageCardHelper maps their data to the screen's sections.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage.explain

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoSection
import com.seldavan.enecoapp.shared.common.viewmodel.loadable
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardHelper
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

class MonthlyBudgetOutputFunction(private val viewModel: BudgetExplanationViewModelImpl, private val usageCardHelper: UsageCardHelper) : suspend (CommonDataContainer<MonthSummary?>, CommonDataContainer<AdvancePaymentAdvice>) -> InfoScreenViewModel.Output {
    override suspend fun invoke(dataContainer: CommonDataContainer<MonthSummary?>, budgets: CommonDataContainer<AdvancePaymentAdvice>): InfoScreenViewModel.Output {
        val navigationDefinition = NavigationBarDefinition<InfoScreenViewModel.Event>(title = Localization.home.monthlyBudget.title(), showCloseAction = true)
        // The view model supplies the first argument, and buildMonthlyBudgetBudgets is the
        // transform that receives the data of both containers.
        val sections =
            loadable<List<InfoSection>, MonthSummary?, AdvancePaymentAdvice, InfoScreenViewModel.Event>(
                viewModel.buildLoadingData(),
                transform = usageCardHelper::buildMonthlyBudgetBudgets,
                container1 = dataContainer,
                container2 = budgets
            )
        // The output title and the navigation bar title come from the same localization key, so
        // they always match.
        return InfoScreenViewModel.Output(Localization.home.monthlyBudget.title(), sections, navigationDefinition)
    }
}
