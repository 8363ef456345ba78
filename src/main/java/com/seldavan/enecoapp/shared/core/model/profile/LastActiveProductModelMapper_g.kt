/*
 * Copies the domain product into its network form by position, mapping the type only when it is
 * non-null.
 */
package com.seldavan.enecoapp.shared.core.model.profile

fun LastActiveProduct.toNetworkModel(): LastActiveProductNetworkModel {
    return LastActiveProductNetworkModel(
        isActive,
        isDynamicPricing,
        type?.toNetworkModel(),
        startDate,
        endDate,
    )
}
