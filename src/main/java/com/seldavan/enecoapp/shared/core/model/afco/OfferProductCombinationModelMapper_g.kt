/*
 * Converts the domain offer combination to its network model field by field, mapping each list
 * element-wise and copying the rest.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.shared.toNetworkModel

fun OfferProductCombination.toNetworkModel(): OfferProductCombinationNetworkModel =
    OfferProductCombinationNetworkModel(
        discountType = discountType?.toNetworkModel(),
        discountCode = discountCode,
        products = products.map { it.toNetworkModel() },
        costDetails = costDetails.map { it.toNetworkModel() },
        labels = labels.map { it.toNetworkModel() },
        terms = terms.map { it.toNetworkModel() },
        hasDynamicPricingProduct = hasDynamicPricingProduct
    )
