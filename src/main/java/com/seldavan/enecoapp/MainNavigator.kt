/*
 * Navigation contract for opening a usage detail or the year check, implemented by StartActivity.
 * Usage detail defaults to a daily period with solar insight and month overview off, and @Stable
 * lets Compose skip recomposition when the same navigator is passed again.
 */
package com.seldavan.enecoapp

import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageDateTime

@androidx.compose.runtime.Stable
interface MainNavigator {
    fun openUsageDetail(
        type: UsageEnergyType,
        dateOfUsage: UsageDateTime,
        usagePeriod: UsagePeriod = UsagePeriod.DAY,
        enableSolarInsight: Boolean = false,
        withMonthOverview: Boolean = false,
    )

    fun openYearCheck()
}
