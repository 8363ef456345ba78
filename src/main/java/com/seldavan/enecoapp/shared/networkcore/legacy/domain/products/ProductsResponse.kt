/*
 * A serializable wrapper that holds the list of products from a response.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.products

import kotlinx.serialization.Serializable

@Serializable
data class ProductsResponse(
    val products: List<Product>
) : java.io.Serializable
