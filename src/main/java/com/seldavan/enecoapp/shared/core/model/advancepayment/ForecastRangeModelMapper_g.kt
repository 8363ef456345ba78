/*
 * Maps a domain ForecastRange to its network model field by field, passing nulls through
 * unchanged.
 */
package com.seldavan.enecoapp.shared.core.model.advancepayment

import com.seldavan.enecoapp.shared.core.model.shared.toNetworkModel

fun ForecastRange.toNetworkModel() = ForecastRangeNetworkModel(
    min = min?.toNetworkModel(),
    max = max?.toNetworkModel(),
    amount = amount?.toNetworkModel(),
)
