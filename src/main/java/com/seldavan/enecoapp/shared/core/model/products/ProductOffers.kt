/*
 * Domain holder for a list of product offers, which is empty when none is given.
 */
package com.seldavan.enecoapp.shared.core.model.products

public data class ProductOffers(
    public val offers: List<ProductOffer> = emptyList(),
)
