/*
 * Helpers for usage overviews: bar widths comparing a period's total with the previous period's
 * for one energy type, and selection of the product matching an overview type from either usage
 * model.
 */
package com.seldavan.enecoapp.shared.common.domain.usage

import com.seldavan.enecoapp.shared.common.util.map
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.RelativeWidths
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageProduct
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageV2

fun Usage.calculateRelativeWidths(energyType: EnergyType): RelativeWidths {
  val thisPeriodUsage = getTotalUsage(energyType)
  // previousPeriodUsage may be null and either total may be missing; both cases end in a default
  // RelativeWidths.
  val lastPeriodUsage = previousPeriodUsage?.getTotalUsage(energyType)

  thisPeriodUsage ?: return RelativeWidths()
  lastPeriodUsage ?: return RelativeWidths()

  // The larger total sets the range passed to map; equal totals choose the previous one, which is
  // the same value.
  val maxUsage =
    if (thisPeriodUsage.toDouble() > lastPeriodUsage.toDouble()) thisPeriodUsage.toDouble()
    else lastPeriodUsage.toDouble()

  return RelativeWidths(
    barCurrent = map(thisPeriodUsage.toDouble(), 0.0, maxUsage, 0.0, 100.0),
    barPrevious = map(lastPeriodUsage.toDouble(), 0.0, maxUsage, 0.0, 100.0),
  )
}

/**
 * Overview types other than the four product kinds get null; the overload below does the same for
 * UsageV2.
 */
internal fun UsageOverviewType.usageProduct(usage: Usage): UsageProduct? {
  return when(this) {
    UsageOverviewType.ELECTRICITY -> usage.electricity
    UsageOverviewType.GAS -> usage.gas
    UsageOverviewType.WARMTH -> usage.warmth
    UsageOverviewType.REDELIVERY -> usage.redelivery
    else -> null
  }
}
internal fun UsageOverviewType.usageProduct(usage: UsageV2): UsageProduct? {
  return when(this) {
    UsageOverviewType.ELECTRICITY -> usage.electricity
    UsageOverviewType.GAS -> usage.gas
    UsageOverviewType.WARMTH -> usage.warmth
    UsageOverviewType.REDELIVERY -> usage.redelivery
    else -> null
  }
}
