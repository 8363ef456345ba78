/*
 * Contract for turning a Usage into a cost string for one overview type, implemented by
 * UsageCostFormatterImpl.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.formatters

import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage

interface UsageCostFormatter {
    fun usageCostFormatted(usage: Usage, type: UsageOverviewType): String
}
