/*
 * Prepares two bar widths comparing current period usage with last year's, returning a default
 * RelativeWidths when either value is missing.
 */
package com.seldavan.enecoapp.shared.common.domain.usage

import com.seldavan.enecoapp.shared.common.util.map
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.PeriodOverviewDetail
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.RelativeWidths

fun PeriodOverviewDetail.calculateRelativeWidths(): RelativeWidths {
  val thisPeriodUsage = thisPeriodUsage
  val lastYearUsage = lastYearUsage

  thisPeriodUsage ?: return RelativeWidths()
  lastYearUsage ?: return RelativeWidths()

  // Both bars are scaled against the larger usage; with 150 and 300, maxUsage is 300 and map takes
  // each value over 0..300 into 0..100.
  val maxUsage =
    if (thisPeriodUsage.toDouble() > lastYearUsage.toDouble()) thisPeriodUsage.toDouble()
    else lastYearUsage.toDouble()

  return RelativeWidths(
    barCurrent = map(thisPeriodUsage.toDouble(), 0.0, maxUsage, 0.0, 100.0),
    barPrevious = map(lastYearUsage.toDouble(), 0.0, maxUsage, 0.0, 100.0),
  )
}
