/*
 * Domain view of the last active product: optional type, category and marketing code, all
 * defaulting to null.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import com.seldavan.enecoapp.shared.core.model.shared.ProductCategory
import com.seldavan.enecoapp.shared.core.model.shared.ProductType

data class LastActiveProductType(
    val name: ProductType? = null,
    val category: ProductCategory? = null,
    val marketingCode: String? = null
)
