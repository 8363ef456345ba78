/*
 * Maps a ProductOffer to a ProductOfferNetworkModel and converts nested fields with
 * toNetworkModel; the aliases select the shared-package overloads for labels and product type.
 */
package com.seldavan.enecoapp.shared.core.model.products

import com.seldavan.enecoapp.shared.core.model.shared.toNetworkModel as toLabelNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.toNetworkModel as toProductTypeNetworkModel

fun ProductOffer.toNetworkModel(): ProductOfferNetworkModel {
    // Arguments are positional, so they must follow the constructor's parameter order, and null
    // nested values stay null.
    return ProductOfferNetworkModel(
        productType?.toProductTypeNetworkModel(),
        offerType?.toNetworkModel(),
        propertySize?.toNetworkModel(),
        promotion,
        targets,
        url,
        description,
        content.map { it.toLabelNetworkModel() },
        category?.toNetworkModel()
    )
}
