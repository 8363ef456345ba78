/*
 * Serializable model tying usage entries to one period; both fields must be present when decoding.
 */
package com.seldavan.enecoapp.shared.network.domain.energyinsights

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsagePeriod
import kotlinx.serialization.Serializable

@Serializable
data class Usage(
  val period: UsagePeriod,
  val entries: List<UsageEntry>
)
