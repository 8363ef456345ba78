/*
 * Groups the products of one activity state by type, in order of first appearance.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.products.overview

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.Product

internal fun groupByType(
    products: List<Product>,
    isActive: Boolean = true,
): List<ProductTypeWithProducts> {
    // For example, active A1, B1, A2 give [A: A1, A2], [B: B1]; passing isActive = false keeps
    // only inactive products instead.
    val groupedProducts = products
        .filter { it.isActive == isActive }
        .fold(emptyList<ProductTypeWithProducts>()) { acc, product ->
            val newAcc = acc.toMutableList()
            val existingItemIndex = acc.indexOfFirst { it.productType == product.type }
            if (existingItemIndex == -1) {
                newAcc.add(ProductTypeWithProducts(product.type, mutableListOf(product)))
            } else {
                // Adds to the existing group's mutable list in place.
                newAcc[existingItemIndex].products.add(product)
            }

            newAcc
        }

    return groupedProducts
}
