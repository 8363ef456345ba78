/*
 * Converts a Breakdown into a BreakdownNetworkModel, delegating nested values to their own
 * toNetworkModel extensions.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

import com.seldavan.enecoapp.shared.core.model.shared.toNetworkModel

/**
 * Null period, totalAmount or totalUsage stay null; dates and the pricing flag pass through
 * unchanged.
 */
fun Breakdown.toNetworkModel() = BreakdownNetworkModel(
    period = period?.toNetworkModel(),
    dateFrom = dateFrom,
    dateTo = dateTo,
    hasDynamicPricingAmounts = hasDynamicPricingAmounts,
    totalAmount = totalAmount?.toNetworkModel(),
    totalUsage = totalUsage?.toNetworkModel(),
    breakdown = breakdown.map {
        // Entries convert in list order; an empty list yields an empty list.
        it.toNetworkModel()
    }
)
