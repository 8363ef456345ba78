/*
 * Serializable budget that keeps its period and start date as raw strings under their wire names,
 * with its members converting them into typed values.
 */
package com.seldavan.enecoapp.shared.network.domain.budgets

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

import java.time.Month

import mj.p_2
import mj.r_2

@Serializable
data class Budget(
    @SerialName("period") val periodAsString: String,
    @SerialName("periodStartDate") val periodStartDateAsString: String,
    val totalBudget: CurrencyAmount,
    val budgets: List<BudgetEntry>
) {
    @Transient
    val periodEnum: BudgetPeriod = BudgetPeriod.create(periodAsString)

    fun getPeriodStartDate(): p_2 = r_2.d(periodStartDateAsString)

    /**
     * Returns the first entry in list order whose periodStartDate.c() equals month. If no entry
     * matches, first throws NoSuchElementException.
     */
    fun getMonhtlyBudgetEntryFromYear(month: Month): BudgetEntry= budgets.first { it.periodStartDate.c() == month}
}
