/*
 * Converts an offer type to its same-named network constant; valueOf throws on a missing name.
 */
package com.seldavan.enecoapp.shared.core.model.products

internal fun ProductsOfferType.toNetworkModel(): ProductsOfferTypeNetworkModel =
    ProductsOfferTypeNetworkModel.valueOf(toString())
