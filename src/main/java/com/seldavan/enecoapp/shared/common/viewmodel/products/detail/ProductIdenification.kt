/*
 * Identifies a product in one of two ways: by a string identifier or by its ProductNameEnum
 * product name.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.products.detail

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum

sealed interface ProductIdenification {
    data class ById(
        val productIdentifier: String,
    ) : ProductIdenification
    data class ByType(
        val productName: ProductNameEnum,
    ) : ProductIdenification
}
