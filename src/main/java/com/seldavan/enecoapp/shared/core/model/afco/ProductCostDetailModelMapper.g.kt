/*
 * Maps a ProductCostDetail to its network model, converting type and costs only when non-null and
 * copying key and value as they are.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.afco.vat.toNetworkModel

internal fun ProductCostDetail.toNetworkModel() = ProductCostDetailNetworkModel(
    type = type?.toNetworkModel(),
    costs = costs?.toNetworkModel(),
    key = key,
    value = value
)
