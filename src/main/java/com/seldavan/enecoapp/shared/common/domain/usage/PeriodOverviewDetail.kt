/*
 * Holds current and previous period amounts for a usage overview and derives whether a last-year
 * comparison can be shown and the progress-bar widths for both usage figures.
 */
package com.seldavan.enecoapp.shared.common.domain.usage

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.common.util.map
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class PeriodOverviewDetail(
  val thisPeriodInclVat: CurrencyAmount?,
  val thisPeriodUsage: DecimalAmount?,
  val lastPeriodInclVat: CurrencyAmount?,
  val lastYearUsage: DecimalAmount?,
  val percentageDifference: DecimalAmount?,
  val isFullPeriodAvailable: Boolean
) {
  @Transient
  val hasLastYearComparisonData = lastYearUsage?.let { lastYear ->
    percentageDifference?.let { percentage ->
      isFullPeriodAvailable
    }
  } ?: false

  /**
   * Calculates previous(last year) and Current(this period) widths for ui
   * representation(Progress bars).
   */
  fun calculateRelativeWidths(): RelativeWidths {
    if (thisPeriodUsage != null && lastYearUsage != null) {
      // The larger usage bounds the 0..maximum input range given to map, so both bars share one
      // scale.
      val maximum = if (thisPeriodUsage.toDouble() > lastYearUsage.toDouble()) thisPeriodUsage.toDouble() else lastYearUsage.toDouble()
      return RelativeWidths(
        barCurrent = map(thisPeriodUsage.toDouble(), 0.0, maximum, 0.0, 100.0),
        barPrevious = map(lastYearUsage.toDouble(), 0.0, maximum, 0.0, 100.0)
      )
    }
    return RelativeWidths(barCurrent = 0.0, barPrevious = 0.0)
  }
}
