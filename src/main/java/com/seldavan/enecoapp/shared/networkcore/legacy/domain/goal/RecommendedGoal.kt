/*
 * Holds a recommended goal in its serialized shape: the energy type as its code and the dates as
 * ISO strings named fromDate and tillDate. The secondary constructor converts typed values into
 * that shape, and the computed properties convert them back on each read.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.goal

import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toLocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecommendedGoal(
    val type: String,
    @SerialName("fromDate") val fromDateString: String,
    @SerialName("tillDate") val tillDateString: String,
    val savingsPercentage: DecimalAmount,
    val savingsValue: CurrencyAmount
) {

    constructor(
        energyType: EnergyType,
        startDate: LocalDate,
        endDate: LocalDate,
        savingsPercentage: DecimalAmount,
        savingsValue: CurrencyAmount
    ) : this(
        energyType.code,
        startDate.toString(),
        endDate.toString(),
        savingsPercentage,
        savingsValue
    )

    /**
     * Parses on every read, and throws when the stored string is not an ISO date.
     */
    val fromDate: LocalDate get() = fromDateString.toLocalDate()

    val tillDate: LocalDate get() = tillDateString.toLocalDate()

    /**
     * Null when create finds no energy type for the stored code.
     */
    val energyType: EnergyType? get() = EnergyType.create(type)

    enum class Status(val code: String) {
        Active("Active"),
        Cancelled("Cancelled"),
        Completed("Completed"),
        Obsolete("Obsolete");

        companion object {
            /**
             * Matches the code exactly, case-sensitively, so unknown or differently cased text
             * gives null.
             */
            fun create(status: String): Status? {
                return values().firstOrNull { x -> compareValues(x.code, status) == 0 }
            }
        }
    }

}
