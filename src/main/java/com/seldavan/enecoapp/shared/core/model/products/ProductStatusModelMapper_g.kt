/*
 * Maps a domain product status back to its network form, one field for each product type.
 */
package com.seldavan.enecoapp.shared.core.model.products

/**
 * Any product that is null stays null.
 */
fun ProductStatus.toNetworkModel(): ProductStatusNetworkModel {
    return ProductStatusNetworkModel(
        electricity = electricity?.toNetworkModel(),
        gas = gas?.toNetworkModel(),
        warmth = warmth?.toNetworkModel(),
        tapwater = tapwater?.toNetworkModel(),
        cooling = cooling?.toNetworkModel(),
    )
}
