/*
 * Maps the product-types detail to its network form, converting productType only when present and
 * copying the flag.
 */
package com.seldavan.enecoapp.shared.core.model.profile

fun ProductTypesDetail.toNetworkModel(): ProductTypesDetailNetworkModel {
    return ProductTypesDetailNetworkModel(
        productType = productType?.toNetworkModel(),
        isDynamicPricing = isDynamicPricing
    )
}
