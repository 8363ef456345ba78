/*
 * Holds optional electricity and gas breakdowns for one period, decoded from JSON with the date
 * strings under the keys dateFrom and dateTo. It flattens both into one list of entries, each
 * tagged with energy type, period, month, week and dates. Two public methods use that list: one
 * rescales the amounts to percentages, the other looks up a single entry.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown

import kotlinx.datetime.LocalDate
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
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
     * A getter, so the tagging is redone and the dates re-parsed on each access; it is empty when
     * electricity or its list is null.
     */
    private val electricityBreakdownItems: List<BreakdownEntry>
        get() = electricity?.breakdown?.map {
            it.copy(
                energyType = EnergyType.ELECTRICITY,
                periodEnum = electricity.getPeriodEnum(),
                month = month,
                week = week,
                dateFrom = dateFrom,
                dateTo = dateTo,
            )
        } ?: emptyList()

    private val gasBreakdownItems: List<BreakdownEntry>
        get() = gas?.breakdown?.map {
            it.copy(
                energyType = EnergyType.GAS,
                periodEnum = gas.getPeriodEnum(),
                month = month,
                week = week,
                dateFrom = dateFrom,
                dateTo = dateTo,
            )
        } ?: emptyList()

    /**
     * Keeps only entries with a positive percentage and a nonzero amount, then replaces each
     * amount by its share of their sum. For example, amounts 30 and 10 become 75 and 25, largest
     * first.
     */
    fun getAllNonEmptyBreakdownEntries(normalizeScale: Boolean = false): List<BreakdownEntry> {
        val all = (electricityBreakdownItems + gasBreakdownItems)
            .filter { it.percentage.value > 0L && it.amount.toDouble() != 0.0 }
        val totalBreakdownValue = if (all.isNotEmpty()) {
            all.map { it.amount.toDouble() }.reduce(Double::plus)
        } else 0.0
        // Express each amount as a percentage of the total
        return all.map {
            // The total is used only when the list is non-empty, so the 0.0 fallback never reaches
            // this division.
            val percentageOfTotal = CurrencyAmount.parse(((it.amount.toDouble() / totalBreakdownValue) * 100).toString())
            it.copy(amount = percentageOfTotal).apply {
                energyType = it.energyType
                periodEnum = it.periodEnum
                month = this@Breakdowns.month
                week = this@Breakdowns.week
                dateFrom = it.dateFrom
                dateTo = it.dateTo
            }
        }.sortedByDescending { it.amount.toDouble() }
    }

    fun getBreakdownEntries(year: Int, breakdownCategoryType: BreakdownCategoryType, energyType: EnergyType?): BreakdownEntry {
        // Electricity entries come first, so a null energyType returns the first electricity match
        // when one exists.
        val entry = (electricityBreakdownItems + gasBreakdownItems).firstOrNull {
            (it.energyType == energyType || energyType == null) && it.breakdownCategoryType == breakdownCategoryType
        }
        // With no dateFrom, the fallback is the first day of the month, or of January when month
        // is null.
        val fallbackDate = dateFrom ?: LocalDate(year, month ?: 1, 1)
        return entry ?: BreakdownEntry.createEmpty(
            year, month, week, energyType ?: EnergyType.GAS, fallbackDate
        )
    }

    val date: LocalDate?
        get() = dateFrom

    /**
     * LocalDate.parse expects ISO yyyy-MM-dd and throws on other text.
     */
    val dateFrom: LocalDate?
        get() = dateFromStr?.let { LocalDate.parse(it) }

    val dateTo: LocalDate?
        get() = dateToStr?.let { LocalDate.parse(it) }
}
