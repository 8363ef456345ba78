/*
 * Holds one decoded breakdown entry: category code, percentage, amount, usage, optional average
 * usage and a denotation string. The period and energy fields are transient, so serialization
 * skips them; they are filled in after construction, as createEmpty does. Getters derive from
 * these fields the category, a combined identifier, an average amount, a date pair, a usage
 * comparison and a denotated usage.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown

import kotlinx.datetime.LocalDate
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DenotationTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.denotation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.toCoreDecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.util.DenotatedAmount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class BreakdownEntry(
    @SerialName("type")
    val typeCode: String,
    val percentage: DecimalAmount,
    val amount: CurrencyAmount,
    val usage: DecimalAmount,
    val averageUsage: DecimalAmount? = null,
    val denotation: String,
    @Transient
    var energyType: EnergyType? = null,
    @Transient
    var periodEnum: PeriodEnum? = null,
    @Transient
    var year: Int? = null,
    @Transient
    var month: Int? = null,
    @Transient
    var week: Int? = null,
    @Transient
    @kotlin.jvm.Transient
    var dateFrom: LocalDate? = null,
    @Transient
    @kotlin.jvm.Transient
    var dateTo: LocalDate? = null
) : java.io.Serializable {
    companion object {
        /**
         * Builds a zero entry in the OTHERS category with an empty denotation for a period that
         * has no data; dateTo is left null, so dateFromAndTo is null for it.
         */
        fun createEmpty(
            year: Int,
            month: Int?,
            week: Int?,
            energyType: EnergyType,
            fromDate: LocalDate
        ) = BreakdownEntry(
            BreakdownCategoryType.OTHERS.code,
            DecimalAmount.zero,
            CurrencyAmount(0),
            DecimalAmount.zero,
            null,
            ""
        ).also {
            it.month = month
            it.week = week
            it.year = year
            it.energyType = energyType
            it.dateFrom = fromDate
        }
    }

    /**
     * Lets callers pass the category enum, storing only its code in typeCode.
     */
    constructor(
        type: BreakdownCategoryType,
        percentage: DecimalAmount,
        amount: CurrencyAmount,
        usage: DecimalAmount,
        averageUsage: DecimalAmount?,
        denotation: String
    ) : this(
        type.code, percentage, amount, usage, averageUsage, denotation
    )

    val breakdownCategoryType: BreakdownCategoryType
        get() = BreakdownCategoryType.fromCode(typeCode)

    fun isNotEmpty(): Boolean {
        // Requires a positive percentage and a nonzero amount, so a negative amount still counts
        // as not empty.
        return percentage.value > 0 && amount.toDouble() != 0.0
    }

    val calculatedAvarageAmount: CurrencyAmount?
        get() {
            // Scales amount by averageUsage / usage: amount 50, usage 200 and averageUsage 100
            // give 50 × 0.5 = 25. Zero usage returns null instead of dividing.
            return if (averageUsage != null && usage != DecimalAmount(0)) {
                amount * (averageUsage / usage)
            } else {
                null
            }
        }

    val identifier: String
        get() {
            // With an energy type whose code is E and typeCode T, this gives "E_T"; without an
            // energy type it is typeCode alone.
            return energyType?.let { "${it.code}_$typeCode" } ?: typeCode
        }

    /**
     * Null unless both dateFrom and dateTo are set.
     */
    val dateFromAndTo
        get() = dateFrom?.let { from ->
            dateTo?.let { to -> Pair(from, to) }
        }

    /**
     * Null when the denotation string maps to no denotation.
     */
    val denotatedAmount
        get() = denotationTypeEnum.denotation?.let {
            DenotatedAmount(usage.toCoreDecimalAmount(), it)
        }

    val denotationTypeEnum
        get() = DenotationTypeEnum.create(denotation)

    /**
     *  usageComparisonPercentage = (usage / average.usage) - 1
     */
    val usageComparisonPercentage
        get() = averageUsage?.takeUnless { it == DecimalAmount(0) }?.let {
            (usage / it)-1
        }

}
