/*
 * Holds one product offer as an immutable value, where most fields may be null and the two lists
 * default to empty when omitted.
 */
package com.seldavan.enecoapp.shared.core.model.products

import com.seldavan.enecoapp.shared.core.model.shared.Label
import com.seldavan.enecoapp.shared.core.model.shared.ProductType

data class ProductOffer(
    val productType: ProductType?,
    val offerType: ProductsOfferType?,
    val propertySize: TileSize?,
    val promotion: String?,
    val targets: List<String> = listOf(),
    val url: String?,
    val description: String?,
    val content: List<Label> = listOf(),
    val category: OfferCategory?,
)
