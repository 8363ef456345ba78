/*
 * Converts a domain Product into its serializable network model field by field. The type and
 * productRate fields go through their own toNetworkModel extensions.
 */
@file:JvmName("ProductModelMapper_gKt")

package com.seldavan.enecoapp.shared.core.model.products

import com.seldavan.enecoapp.shared.core.model.afco.toNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.toNetworkModel

fun Product.toNetworkModel(): ProductNetworkModel = ProductNetworkModel(
    id = id,
    agreementId = agreementId,
    accountId = accountId,
    type = type?.toNetworkModel(),
    productDescription = productDescription,
    startDateStr = startDateStr,
    endDateStr = endDateStr,
    indefinite = indefinite,
    durationInMonths = durationInMonths,
    priceDeterminationDate = priceDeterminationDate,
    isActive = isActive,
    deliveryId = deliveryId,
    locationId = locationId,
    productRate = productRate?.toNetworkModel(),
    content = content?.map { it.toNetworkModel() } ?: emptyList(),
    isServiceProduct = isServiceProduct,
    hasMaintenance = hasMaintenance
)
