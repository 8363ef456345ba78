/*
 * Models a response holding optional electricity and gas breakdowns plus the period they cover,
 * and flattens it into lists of entries. The private helpers copy each nested entry and stamp it
 * with its energy type, its container's period enum, and this object's month, week and dates. Both
 * public queries build on them, with gas entries first. One keeps non-zero entries rescaled to
 * percentage shares; the other looks up one entry or builds an empty one.
 */
package com.seldavan.enecoapp.shared.network.domain.breakdown

import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.network.util.EnergyType
import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Breakdowns(
    val electricity: Breakdown? = null,
    val gas: Breakdown? = null,
    val month: Int? = null,
    val week: Int? = null,
    @SerialName("dateFrom") val dateFromStr: String? = null,
    @SerialName("dateTo") val dateToStr: String? = null,
) {

    /**
     * Returns a list of all of the electricity breakdown entries.
     *
     * FIXME: Reusing 'dateFrom', 'dateTo', 'month', 'week' on each entry.
     */
    private fun getElectricityBreakdownItems(): List<BreakdownEntry> {
        val periodEnum = electricity?.periodEnum
        // A null electricity breakdown yields an empty list.
        return electricity?.breakdown.orEmpty().map { breakdownEntry ->
            breakdownEntry.copy(
                energyType = EnergyType.ELECTRICITY,
                periodEnum = periodEnum,
                month = month,
                week = week,
                dateFrom = dateFrom,
                dateTo = dateTo,
            )
        }
    }

    /**
     * Returns a list of all of the gas breakdown entries.
     *
     * FIXME: Reusing 'dateFrom', 'dateTo', 'month', 'week' on each entry.
     */
    private fun getGasBreakdownItems(): List<BreakdownEntry> {
        val periodEnum = gas?.periodEnum
        return gas?.breakdown.orEmpty().map { breakdownEntry ->
            breakdownEntry.copy(
                energyType = EnergyType.GAS,
                periodEnum = periodEnum,
                month = month,
                week = week,
                dateFrom = dateFrom,
                dateTo = dateTo,
            )
        }
    }

    fun getAllNonEmptyBreakdownEntries(normalizeScale: Boolean = false): List<BreakdownEntry> {
        val entries = getGasBreakdownItems() + getElectricityBreakdownItems()
        val nonZeroEntries = entries.filter {
            // An entry is kept only when both its percentage is positive and its amount is
            // non-zero.
            it.percentage.value > 0L && it.amount.toDouble() != 0.0
        }
        val total = if (nonZeroEntries.isNotEmpty()) nonZeroEntries.map { it.amount.toDouble() }.reduce { acc, amount -> acc + amount } else 0.0
        // Each amount becomes its percent of the total: amounts 30 and 10 give a total of 40, so
        // 75.0 and 25.0. With no entries left the map runs over nothing, so the zero total is
        // never divided.
        return nonZeroEntries.map { it.copy(amount = DecimalAmount.parse((it.amount.toDouble() / total * 100).toString())).also { entry ->
            entry.energyType = it.energyType
            entry.periodEnum = it.periodEnum
            entry.month = month
            entry.week = week
            entry.dateFrom = it.dateFrom
            entry.dateTo = it.dateTo
        } }.sortedByDescending { breakdownEntry  ->
            breakdownEntry.amount.value
        }
    }

    fun getBreakdownEntries(year: Int, breakdownCategoryType: BreakdownCategoryType, energyType: EnergyType?): BreakdownEntry {
        val breakdownEntries = getGasBreakdownItems() + getElectricityBreakdownItems()
        // Because find returns the first match, gas wins over electricity when energyType is null,
        // since null matches either.
        val matchingEntry = breakdownEntries.find {
            (it.energyType == energyType || energyType == null) &&
                    it.breakdownCategoryType == breakdownCategoryType
        }
        // Without dateFrom, the fallback is day 1 of this month in the given year, or of month 1
        // when month is null.
        val fallbackDate = dateFrom ?: LocalDate(year, this.month ?: 1, 1)
        return matchingEntry ?: BreakdownEntry.createEmpty(
            year = year,
            month = this.month,
            week = this.week,
            energyType = energyType ?: EnergyType.GAS,
            fromDate = fallbackDate
        )
    }

    val date: LocalDate? get() = dateFrom

    /**
     * Parsed from the string on every read, so a malformed string throws at each access.
     */
    val dateFrom: LocalDate? get() = dateFromStr?.let { LocalDate.parse(it) }

    val dateTo: LocalDate? get() = dateToStr?.let { LocalDate.parse(it) }
}
