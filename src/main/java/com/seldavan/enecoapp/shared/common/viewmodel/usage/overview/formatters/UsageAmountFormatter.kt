/*
 * Contract for turning a Usage into display text for one overview type, implemented by
 * UsageAmountFormatterImpl.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.formatters

import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage

interface UsageAmountFormatter {
    fun usageAmountFormatted(usage: Usage, type: UsageOverviewType): String
}
