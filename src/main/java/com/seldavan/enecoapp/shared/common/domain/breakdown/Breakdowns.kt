/*
 * Holds a deserialized breakdown with optional electricity and gas parts plus period fields, and
 * flattens both parts into entries. Each entry is copied with its energy type, its part's period
 * and the shared month, week and dates. A lookup then picks one matching entry or builds an empty
 * one, and the listing turns amounts into percent shares, largest first.
 */
package com.seldavan.enecoapp.shared.common.domain.breakdown

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.common.util.EnergyType
import kotlinx.datetime.LocalDate

@kotlinx.serialization.Serializable
data class Breakdowns(
    val electricity: Breakdown? = null,
    val gas: Breakdown? = null,
    val month: Int? = null,
    val week: Int? = null,
    @kotlinx.serialization.SerialName("dateFrom") val dateFromStr: String? = null,
    @kotlinx.serialization.SerialName("dateTo") val dateToStr: String? = null,
) {
    /**
     * Parsed on each access, so a malformed date string throws from LocalDate.parse.
     */
    val dateFrom: LocalDate?
        get() = dateFromStr?.let { LocalDate.parse(it) }

    val dateTo: LocalDate?
        get() = dateToStr?.let { LocalDate.parse(it) }

    val date: LocalDate?
        get() = dateFrom

    /**
     * Stamps each electricity entry with ELECTRICITY, the part's period and this object's month,
     * week and dates; a missing part or list gives an empty list.
     */
    private fun getElectricityBreakdownItems(): List<BreakdownEntry> {
        return electricity?.breakdown?.map {
            it.copy(
                energyType = EnergyType.ELECTRICITY,
                periodEnum = electricity.periodEnum,
                month = month,
                week = week,
                dateFrom = dateFrom,
                dateTo = dateTo
            )
        } ?: emptyList()
    }

    private fun getGasBreakdownItems(): List<BreakdownEntry> {
        return gas?.breakdown?.map {
            it.copy(
                energyType = EnergyType.GAS,
                periodEnum = gas.periodEnum,
                month = month,
                week = week,
                dateFrom = dateFrom,
                dateTo = dateTo
            )
        } ?: emptyList()
    }

    fun getBreakdownEntries(
        year: Int,
        breakdownCategoryType: BreakdownCategoryType,
        type: EnergyType?
    ): BreakdownEntry {
        // Gas entries come first, so with a null type a gas match wins over an electricity one.
        val breakdownItems = (getGasBreakdownItems() + getElectricityBreakdownItems())

        // With no match, an empty entry is built that defaults to GAS and, without dateFrom, to
        // the first day of month (or January) of year.
        return breakdownItems.firstOrNull {
            it.breakdownCategoryType == breakdownCategoryType &&
            (type == null || it.energyType == type)
        } ?: BreakdownEntry.createEmpty(
            year = year,
            month = this@Breakdowns.month,
            week = this@Breakdowns.week,
            energyType = type ?: EnergyType.GAS,
            fromDate = this@Breakdowns.dateFrom ?: LocalDate(year, this@Breakdowns.month ?: 1, 1)
        )
    }

    fun getAllNonEmptyBreakdownEntries(includeEmpty: Boolean = false): List<BreakdownEntry> {
        val breakdownItems = (getGasBreakdownItems() + getElectricityBreakdownItems())

        // Keeps only entries with a positive percentage and a non-zero amount, unless empty entries are requested.
        val nonEmptyItems = breakdownItems.filter { includeEmpty || (it.percentage.value > 0 && it.amount.toDouble() != 0.0) }

        // Sum of the kept amounts, or 0.0 when nothing is kept, since reduce throws on an empty
        // list.
        val totalAmount = if (nonEmptyItems.isNotEmpty()) nonEmptyItems.map { it.amount.toDouble() }.reduce { acc, value -> acc + value } else 0.0

        // Amounts are replaced by their share of the total, in percent
        return nonEmptyItems.map {
            // Amounts 30 and 10 give a total of 40, so they become 75 and 25; a zero total gives 0
            // for every entry.
            it.copy(amount = CurrencyAmount.parse((if (totalAmount == 0.0) 0.0 else it.amount.toDouble() / totalAmount * 100).toString())).apply {
                energyType = it.energyType
                periodEnum = it.periodEnum
                month = this@Breakdowns.month
                week = this@Breakdowns.week
                dateFrom = it.dateFrom
                dateTo = it.dateTo
            }
        }.sortedByDescending { it.amount.toDouble() }
    }
}
