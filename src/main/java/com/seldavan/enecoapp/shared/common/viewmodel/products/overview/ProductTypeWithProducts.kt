package com.seldavan.enecoapp.shared.common.viewmodel.products.overview

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.Product
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductType

/**
 * The products of one type; the list is mutable so grouping can append to a group in place.
 */
data class ProductTypeWithProducts(
    val productType: ProductType,
    val products: MutableList<Product>
)
