/*
 * Lists the distinct meter names, comma separated, for products whose error flag equals
 * meterInError, or returns an empty string when there is no latest usage.
 */
package com.seldavan.enecoapp.shared.common.domain.usage

import com.seldavan.enecoapp.shared.common.domain.meterreadings.meterName
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary

fun MonthSummary.getDistinctMeterDescriptions(meterInError: Boolean): String {
    return latestUsage?.products
        ?.filter { it.latestUsage?.isMeterCurrentlyInError == meterInError }
        ?.map { it.productTypeEnum.meterName }
        ?.distinct()
        ?.joinToString()
        .orEmpty()
}
