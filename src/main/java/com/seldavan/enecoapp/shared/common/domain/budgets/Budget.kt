/*
 * Models a serialized budget whose period and start date arrive as strings, deriving typed values
 * from them and looking up entries by month.
 */
package com.seldavan.enecoapp.shared.common.domain.budgets

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import fm.p_2
import fm.r
import java.time.Month
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Budget(
    @SerialName("period") val periodAsString: String,
    @SerialName("periodStartDate") val periodStartDateAsString: String,
    val totalBudget: CurrencyAmount,
    val budgets: List<BudgetEntry>
) {
    /**
     * Kept out of serialization and computed once, when the object is built.
     */
    @Transient
    val periodEnum = BudgetPeriod.create(periodAsString)
    /**
     * Parsed again from the string on each access.
     */
    val periodStartDate: p_2 get() = r.d(periodStartDateAsString)
    fun getMonhtlyBudgetEntryFromYear(month: Month): BudgetEntry {
        // Throws if no entry matches the month.
        return budgets.first {
            it.periodStartDate.c() == month
        }
    }
}
