/*
 * Domain detail of an account product type and its dynamic-pricing flag.
 */
package com.seldavan.enecoapp.shared.core.model.profile

data class ProductTypesDetail(
    val productType: ProfileAccountProductType? = null,
    val isDynamicPricing: Boolean? = null
)
