package com.seldavan.enecoapp.shared.common.viewmodel.products.overview

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductType

/**
 * Products is a star-projected list, so callers cannot add to it and must cast its elements to use
 * them.
 */
data class ProductTypeWithProducts(
    val productType: ProductType,
    val products: ArrayList<*>
)
