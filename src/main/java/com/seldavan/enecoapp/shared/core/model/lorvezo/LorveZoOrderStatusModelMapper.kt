/*
 * Converts the order-status domain model into its serializable network form. Address, each order,
 * product type and state go through their own mappers.
 */
package com.seldavan.enecoapp.shared.core.model.lorvezo

import com.seldavan.enecoapp.shared.core.model.shared.toNetworkModel

fun LorveZoOrderStatus.toNetworkModel(): LorveZoOrderStatusNetworkModel {
    val address = this.address?.toNetworkModel()
    val orderState = this.orderState?.toNetworkModel()
    // A missing order list becomes an empty list rather than null, so the network model always
    // carries a list here.
    val orders = this.orders?.map {
        it.toNetworkModel()
    } ?: emptyList()
    return LorveZoOrderStatusNetworkModel(
        address = address,
        contractId = contractId,
        orderState = orderState,
        orders = orders,
    )
}

fun LorveZoOrder.toNetworkModel(): LorveZoOrderNetworkModel {
    return LorveZoOrderNetworkModel(
        contractDurationInYears = contractDurationInYears,
        productType = productType?.toNetworkModel(),
        isDynamicPricingProduct = isDynamicPricingProduct,
        startDate = startDate,
        endDate = endDate,
        isContractRenewal = isContractRenewal,
    )
}

fun LorveZoOrderStatusState.toNetworkModel(): LorveZoOrderStatusStateNetworkModel {
    // Matches by constant name, so valueOf throws IllegalArgumentException if no network constant
    // has that name.
    return LorveZoOrderStatusStateNetworkModel.valueOf(this.toString())
}
