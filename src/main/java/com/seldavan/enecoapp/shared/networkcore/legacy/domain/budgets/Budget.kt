/*
 * Models a serialized budget whose period and start date arrive as strings; the enum is derived
 * once at construction and the date is parsed on demand.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.budgets

import kotlinx.datetime.LocalDate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import java.time.Month
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Budget(@SerialName("period") val periodAsString: String,
                  @SerialName("periodStartDate") val periodStartDateAsString: String,
                  val totalBudget: CurrencyAmount,
                  val budgets: List<BudgetEntry>) {
    @Transient
    val periodEnum: BudgetPeriod = BudgetPeriod.create(periodAsString)

    /**
     * Parsed again on every access, and LocalDate.parse throws if the stored string is not an ISO
     * date.
     */
    val periodStartDate: LocalDate
        get() = (periodStartDateAsString).let(LocalDate::parse)

    /**
     * This method assumes that the returned monthly budget will be available
     */
    fun getMonhtlyBudgetEntryFromYear(month: Month): BudgetEntry {
        // Matches on month alone and ignores the year, so if budgets spans several years the
        // earliest matching entry in list order wins; throws NoSuchElementException when no entry
        // matches.
        return this.budgets.first { it.periodStartDate.month == month }
    }
}
