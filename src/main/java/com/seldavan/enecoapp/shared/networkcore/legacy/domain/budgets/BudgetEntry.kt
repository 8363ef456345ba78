/*
 * Holds one sub-period of a Budget, deriving its period enum and start date from the raw
 * serialized strings in the same way as Budget does.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.budgets

import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class BudgetEntry(@SerialName("period") val periodAsString: String,
                  @SerialName("periodStartDate") val periodStartDateAsString: String,
                  val details: BudgetEntryDetails) {
    @Transient
    val periodEnum: BudgetPeriod = BudgetPeriod.create(periodAsString)

    /**
     * Budget.getMonhtlyBudgetEntryFromYear reads this property for each entry it checks, so an
     * unparsable date string makes that lookup throw.
     */
    val periodStartDate: LocalDate
        get() = LocalDate.parse(periodStartDateAsString)
}
