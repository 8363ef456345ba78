/*
 * Holds a recommended savings goal in a serializable form that keeps the energy type code and
 * dates as plain strings. A secondary constructor encodes typed values into that form. Getters
 * decode them again on every read.
 */
package com.seldavan.enecoapp.shared.network.domain.goal

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.network.util.EnergyType
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toLocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecommendedGoal(
    val type: String,
    @SerialName("fromDate")
    val fromDateString: String,
    @SerialName("tillDate")
    val tillDateString: String,
    val savingsPercentage: DecimalAmount,
    val savingsValue: CurrencyAmount,
) {
    /**
     * Stores energyType.code and the ISO text from LocalDate.toString, which the fromDate and
     * tillDate getters parse back.
     */
    constructor(
        energyType: EnergyType,
        startDate: LocalDate,
        endDate: LocalDate,
        savingsPercentage: DecimalAmount,
        savingsValue: CurrencyAmount,
    ) : this(energyType.code, startDate.toString(), endDate.toString(), savingsPercentage, savingsValue)

    /**
     * Null when create finds no energy type for the stored code. The date getters below parse on
     * each access and throw if the stored string is not an ISO date.
     */
    val energyType: EnergyType? get() = EnergyType.create(type)
    val fromDate: LocalDate get() = fromDateString.toLocalDate()
    val tillDate: LocalDate get() = tillDateString.toLocalDate()

    enum class Status(val code: String) {
        Active("Active"),
        Cancelled("Cancelled"),
        Completed("Completed"),
        Obsolete("Obsolete");

        companion object {
            /**
             * Matches ignoring case, so "active" yields Active; any unknown string yields null.
             */
            fun create(status: String): Status? {
                return values().find { it.code.compareTo(status, ignoreCase = true) == 0 }
            }
        }
    }
}
