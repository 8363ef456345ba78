/*
 * Holds one category's share of a usage and cost breakdown, read from JSON by kotlinx
 * serialization, with the JSON "type" key mapped to typeCode. The energy type, period and date
 * fields are transient, so callers must set them after creation and serialization drops them. The
 * getters recompute category, identifier, denoted usage and comparisons with average usage on each
 * access. The class also implements java.io.Serializable, and dateFrom and dateTo carry the JVM
 * transient marker so Java serialization skips them too.
 */
package com.seldavan.enecoapp.shared.common.domain.breakdown

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DenotationTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.denotation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.toCoreDecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.util.DenotatedAmount
import com.seldavan.enecoapp.shared.common.util.EnergyType

import kotlinx.datetime.LocalDate

import java.io.Serializable

import kotlinx.serialization.SerialName
import kotlinx.serialization.Transient

@kotlinx.serialization.Serializable
data class BreakdownEntry(
  @SerialName("type")
  val typeCode: String,
  val percentage: DecimalAmount,
  val amount: CurrencyAmount,
  val usage: DecimalAmount,
  val averageUsage: DecimalAmount? = null,
  val denotation: String,
  // properties below are not serialized and are set after creation
  @Transient var energyType: EnergyType? = null,
  @Transient var periodEnum: PeriodEnum? = null,
  @Transient var year: Int? = null,
  @Transient var month: Int? = null,
  @Transient var week: Int? = null,
  @Transient @kotlin.jvm.Transient var dateFrom: LocalDate? = null,
  @Transient @kotlin.jvm.Transient var dateTo: LocalDate? = null
) : Serializable {

  /**
   * Stores the category's code as typeCode, leaving every transient field null.
   */
  constructor(
      type: BreakdownCategoryType,
      percentage: DecimalAmount,
      amount: CurrencyAmount,
      usage: DecimalAmount,
      averageUsage: DecimalAmount?,
      denotation: String,
  ) : this(type.code, percentage, amount, usage, averageUsage, denotation)

  val breakdownCategoryType get() = BreakdownCategoryType.fromCode(typeCode)

  /**
   * The type + energy type, useful to identify break down by category.
   */
  val identifier get() = energyType?.let { "${it.code}_$typeCode" } ?: typeCode

  /**
   * A denoted usage amount.
   */
  val denotatedAmount
    get() =
        denotationTypeEnum.denotation?.let {
          // Yields null when the parsed denotation type has no denotation.
          DenotatedAmount(usage.toCoreDecimalAmount(), it)
        }


  val denotationTypeEnum get() = DenotationTypeEnum.create(denotation)

  /**
   * The usage compared to the average usage.
   */
  val usageComparisonPercentage get() =
      if (averageUsage != null && averageUsage != DecimalAmount(0))
        (usage / averageUsage) - 1
      else null

  /**
   * The amount, calculated using the average usage value.
   */
  val calculatedAvarageAmount
    get() =
      if (averageUsage != null && usage != DecimalAmount(0))
        /**
         * The guard on zero usage avoids dividing by zero; with amount 50, averageUsage 120 and
         * usage 100 the result is 50 * 1.2 = 60.
         */
        amount * (averageUsage / usage)
      else null

  val dateFromAndTo: Pair<LocalDate, LocalDate>?
    get() {
      // The mutable properties are copied into locals so the null checks smart-cast and both dates
      // come from one read.
      val from = dateFrom
      val to = dateTo
      return if (from != null && to != null) Pair(from, to) else null
    }

  /**
   * Checks if the percentage is positive and the amount is not zero.
   */
  fun isNotEmpty() : Boolean {
    // Entries from createEmpty return false here because their percentage is zero.
    return percentage.value > 0 && amount.toDouble() != 0.0
  }

  companion object {
    /**
     * Creates an empty breakdown entry with the specified parameters.
     */
    fun createEmpty(
        year: Int,
        month: Int?,
        week: Int?,
        energyType: EnergyType,
        fromDate: LocalDate,
    ) = BreakdownEntry(
      type = BreakdownCategoryType.OTHERS,
      percentage = DecimalAmount.zero,
      amount = CurrencyAmount(0),
      usage = DecimalAmount.zero,
      averageUsage = null,
      denotation = "",
    ).apply {
      // The transient fields are set after construction; dateTo stays null, so dateFromAndTo
      // returns null for these entries.
      this.month = month
      this.week = week
      this.year = year
      this.energyType = energyType
      this.dateFrom = fromDate
    }
  }
}
