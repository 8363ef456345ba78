/*
 * Maps the product model to its network model, one field at a time, through each field type's
 * toNetworkModel.
 */
package com.seldavan.enecoapp.shared.core.model.teldelix

import com.seldavan.enecoapp.shared.core.model.shared.toNetworkModel

/**
 * Null fields stay null, but null slices become an empty list.
 */
fun TeldeLixProduct.toNetworkModel(): TeldeLixProductNetworkModel = TeldeLixProductNetworkModel(
    productType = this.productType?.toNetworkModel(),
    denotationType = this.denotationType?.toNetworkModel(),
    slices = this.slices?.map { it.toNetworkModel() }.orEmpty(),
    averagePriceVat = this.averagePriceVat?.toNetworkModel(),
    lowestPrice = this.lowestPrice?.toNetworkModel(),
    highestPrice = this.highestPrice?.toNetworkModel()
)
