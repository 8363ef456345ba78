/*
 * Holds one usage-flow reading: an optional integer value, its unit and its timestamp.
 */
package com.seldavan.enecoapp.shared.core.model.energyinsights

import kotlinx.datetime.LocalDateTime

data class UsageFlowEntry(
    val value: Int? = null,
    val unit: UsageFlowUnit? = null,
    val date: LocalDateTime? = null
)
