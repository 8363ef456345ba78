/*
 * Budget entry keeping the raw period and start-date strings as serialized and deriving typed
 * values from them.
 */
package com.seldavan.enecoapp.shared.network.domain.budgets

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

import mj.p_2
import mj.r_2

@Serializable
class BudgetEntry(
    @SerialName("period")
    val periodAsString: String,
    @SerialName("periodStartDate")
    val periodStartDateAsString: String,
    val details: BudgetEntryDetails,
) {
    /**
     * Not serialized; it is set once at construction, so "week" or "Year" becomes UNKNOWN.
     */
    @Transient
    val periodEnum = BudgetPeriod.create(periodAsString)

    /**
     * It has no backing field, so r_2.d runs again on every read.
     */
    val periodStartDate: p_2
        get() = r_2.d(periodStartDateAsString)
}
