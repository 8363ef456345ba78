/*
 * Declares budget lookups for one month or for a whole year, each returning an ApiResponse of
 * Budget.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.budgets.Budget
import java.time.Month

interface BudgetsModel {
    suspend fun fetchMonthBudgets(year: Int, month: Month, forceRefresh: Boolean): ApiResponse<Budget>

    suspend fun fetchYearBudgets(year: Int, forceRefresh: Boolean): ApiResponse<Budget>
}
