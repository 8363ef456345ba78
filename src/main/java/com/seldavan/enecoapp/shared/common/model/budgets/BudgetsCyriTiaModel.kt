/*
 * Fetches budgets for one month or a whole year of the selected account. Both public calls build
 * an IntervalRequest and share fetchBudgets. fetchBudgets first looks in the account's cached
 * budgets under the request's periodRequest. Otherwise it fetches through root.withAccount and
 * merges the response into the stored budgets with process.
 */
package com.seldavan.enecoapp.shared.common.model.budgets

import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.model.BudgetsModel
import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.budgets.Budget
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.cached
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.process
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.IntervalRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.periodRequest
import java.time.Month
import kotlinx.datetime.number

class BudgetsCyriTiaModel(
    val root: CyriTiaAppModel,
) : BudgetsModel {

    /**
     * Month budgets use Interval.DAY with the month's number, so MARCH is sent as 3.
     */
    override suspend fun fetchMonthBudgets(
        year: Int,
        month: Month,
        forceRefresh: Boolean
    ): ApiResponse<Budget> =
        fetchBudgets(
            IntervalRequest(
                Interval.DAY,
                year,
                month.number
            ),
            forceRefresh
        )

    /**
     * Year budgets use Interval.MONTH and pass only the year.
     */
    override suspend fun fetchYearBudgets(
        year: Int,
        forceRefresh: Boolean
    ): ApiResponse<Budget> =
        fetchBudgets(
            IntervalRequest(
                Interval.MONTH,
                year
            ),
            forceRefresh
        )

    private suspend fun fetchBudgets(request: IntervalRequest, forceRefresh: Boolean) =
        // Cached budgets are used unless the environment is local HTTP or a refresh is forced
        if (root.api.environment != Environment.LOCAL_HTTP && !forceRefresh) {
            // A null at any step (no data, no selected account or a cache miss) falls through the
            // elvis to the network fetch.
            root.data?.selectedAccountData?.budgets
                ?.cached(request.periodRequest, root.api.environment)
                ?.let { Success(it) }
        } else {
            // The cache lookup above and process below both use request.periodRequest, derived
            // from the same IntervalRequest.
            null
        } ?: root.withAccount(
            "fetchBudgets",
            { accountId, _ -> root.api.getBudgets(request, accountId) },
            { responseData: Budget, accountData: AccountData ->
                accountData.copy(
                    budgets = accountData.budgets.process(responseData, request.periodRequest)
                )
            }
        )
}
