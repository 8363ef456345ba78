/*
 * Holds an optional start and end instant; either may be null.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import kotlinx.datetime.Instant

data class UsagePeriod(
    val from: Instant?,
    val to: Instant?
)
