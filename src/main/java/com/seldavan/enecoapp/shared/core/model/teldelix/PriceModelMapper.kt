/*
 * Converts a domain Price to its network model, turning null components into an empty list rather
 * than null.
 */
package com.seldavan.enecoapp.shared.core.model.teldelix

import com.seldavan.enecoapp.shared.core.model.shared.toNetworkModel

// Network model
internal fun Price.toNetworkModel(): PriceNetworkModel {
    return PriceNetworkModel(
        total = total?.toNetworkModel(),
        rating = rating?.toNetworkModel(),
        components = components
            ?.map { it.toNetworkModel() }
            .orEmpty()
    )
}
