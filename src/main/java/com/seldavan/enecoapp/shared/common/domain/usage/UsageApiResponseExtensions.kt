/*
 * Picks the average title text: redelivery gets its own title, every other overview type the
 * general one.
 */
package com.seldavan.enecoapp.shared.common.domain.usage

import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.network.model.content.group.UsageCmsContent

internal fun UsageCmsContent.averageTitle(type: UsageOverviewType): String =
  when (type) {
    UsageOverviewType.REDELIVERY -> averageRedeliveryTitle
    else -> averageTitle
  }
