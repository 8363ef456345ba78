/*
 * Copies a contract status field by field into its network model, passing nulls through unchanged.
 */
package com.seldavan.enecoapp.shared.core.model.products

fun ProductStatusContract.toNetworkModel(): ProductStatusContractNetworkModel {
    return ProductStatusContractNetworkModel(
        startDate = this.startDate,
        endDate = this.endDate,
        isActive = this.isActive,
        isDynamicPricing = this.isDynamicPricing
    )
}
