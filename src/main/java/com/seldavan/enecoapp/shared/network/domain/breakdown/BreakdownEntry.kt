/*
 * Models one category row of a cost breakdown that is decoded through kotlinx.serialization,
 * holding its share, cost, usage and an optional average usage. Energy type, period and date
 * fields are never decoded, so callers set them after construction, as createEmpty does. Computed
 * properties read both groups to build a key, compare usage with the average, scale cost to the
 * average and pair the dates.
 */
package com.seldavan.enecoapp.shared.network.domain.breakdown

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.network.domain.common.DenotationTypeEnum
import com.seldavan.enecoapp.shared.network.domain.common.getDenotation
import com.seldavan.enecoapp.shared.network.util.DenotatedAmount
import com.seldavan.enecoapp.shared.network.util.EnergyType
import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class BreakdownEntry(
    @SerialName("type") val typeCode: String,
    val percentage: DecimalAmount,
    val amount: CurrencyAmount,
    val usage: DecimalAmount,
    val averageUsage: DecimalAmount? = null,
    val denotation: String,
    @Transient var energyType: EnergyType? = null,
    @Transient var periodEnum: PeriodEnum? = null,
    @Transient var year: Int? = null,
    @Transient var month: Int? = null,
    @Transient var week: Int? = null,
    @Transient @kotlin.jvm.Transient var dateFrom: LocalDate? = null,
    @Transient @kotlin.jvm.Transient var dateTo: LocalDate? = null
) : java.io.Serializable {

    constructor(
        type: BreakdownCategoryType,
        percentage: DecimalAmount,
        amount: CurrencyAmount,
        usage: DecimalAmount,
        averageUsage: DecimalAmount?,
        denotation: String
    ) : this(type.code, percentage, amount, usage, averageUsage, denotation)

    val breakdownCategoryType: BreakdownCategoryType
        get() = BreakdownCategoryType.fromCode(typeCode)

    /**
     * Prefixes the energy type code when one is set, giving a form like "<energyCode>_<typeCode>";
     * otherwise the type code alone.
     */
    val identifier: String
        get() {
            energyType?.let {
                return "${it.code}_${typeCode}"
            }
            return typeCode
        }

    /**
     * Relative deviation from the average, e.g. usage 120 against average 100 gives 0.2; null
     * without an average or when the average is zero.
     */
    val usageComparisonPercentage: DecimalAmount?
        get() = averageUsage?.let {
            if (it != DecimalAmount(0L)) {
                (usage / it) - 1L
            } else null
        }

    /**
     * Scales the cost by average over actual usage: amount 50, usage 100, average 80 gives 40;
     * null when usage is zero.
     */
    val calculatedAvarageAmount: CurrencyAmount?
        get() = averageUsage?.let {
            if (usage != DecimalAmount(0L)) {
                amount * (it / usage)
            } else null
        }
    val dateFromAndTo: Pair<LocalDate, LocalDate>?
        get() = dateFrom?.let { dateFrom ->
            dateTo?.let {
                dateFrom to it
            }
        }

    val denotatedAmount: DenotatedAmount?
        get() = denotationTypeEnum.getDenotation()?.let {
            DenotatedAmount(usage, it)
        }

    val denotationTypeEnum: DenotationTypeEnum
        get() = DenotationTypeEnum.create(denotation)

    /**
     * Both conditions must hold, so entries from createEmpty, with zero share and cost, count as
     * empty.
     */
    fun isNotEmpty() = percentage.value > 0 && amount.toDouble() != 0.0

    companion object {
        /**
         * dateTo stays null here, so dateFromAndTo yields null for these entries.
         */
        fun createEmpty(
            year: Int,
            month: Int?,
            week: Int?,
            energyType: EnergyType,
            fromDate: LocalDate
        ): BreakdownEntry =
            BreakdownEntry(
                typeCode = BreakdownCategoryType.OTHERS.code,
                percentage = DecimalAmount.zero,
                amount = CurrencyAmount(0),
                usage = DecimalAmount.zero,
                averageUsage = null,
                denotation = ""
            ).also {
                it.month = month
                it.week = week
                it.year = year
                it.energyType = energyType
                it.dateFrom = fromDate
            }
    }
}
