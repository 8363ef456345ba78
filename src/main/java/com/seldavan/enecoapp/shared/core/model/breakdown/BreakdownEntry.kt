package com.seldavan.enecoapp.shared.core.model.breakdown

import com.seldavan.enecoapp.shared.core.model.shared.CurrencyAmount
import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmount
import com.seldavan.enecoapp.shared.core.model.shared.DenotationType

/**
 * Container object for the breakdown data.
 */
data class BreakdownEntry(
    /**
     * Type of the breakdown.
     */
    val type: BreakdownCategoryType?,
    /**
     * Optional description text.
     */
    val description: String?,
    /**
     * Usage percentage.
     */
    val percentage: DecimalAmount?,
    /**
     * Monetary amount.
     */
    val amount: CurrencyAmount?,
    /**
     * Usage amount.
     */
    val usage: DecimalAmount?,
    /**
     * Usage amount for similar users.
     */
    val averageUsage: DecimalAmount? = null,
    /**
     * Number of similar users.
     */
    val similarUserCount: Int?,
    /**
     * Denotation type.
     */
    val denotation: DenotationType?
)
