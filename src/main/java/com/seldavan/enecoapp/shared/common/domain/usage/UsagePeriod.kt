package com.seldavan.enecoapp.shared.common.domain.usage

import kotlinx.serialization.Serializable

/**
 * Usage period.
 *
 * @property from contains the period start date.
 * @property to contains the period end date.
 */
@Serializable
data class UsagePeriod(
    val from: String,
    val to: String,
)
