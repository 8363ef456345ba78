/*
 * Models one offer combination: its discount, products, cost details, labels and terms, with two
 * label-backed text properties and a price lookup by cost type.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.afco.vat.ProductRatesVat
import com.seldavan.enecoapp.shared.core.model.common.LabelDelegate
import com.seldavan.enecoapp.shared.core.model.shared.Label

data class OfferProductCombination(
    val discountType: ProductsDiscountType?,
    val discountCode: String?,
    val products: List<AfcoProduct> = emptyList(),
    val costDetails: List<ProductCostDetail> = emptyList(),
    val labels: List<Label> = emptyList(),
    val terms: List<Terms> = emptyList(),
    val hasDynamicPricingProduct: Boolean? = null
) {
    val offertypeProductname: String? by LabelDelegate(labels)
    val offertypeDescription: String? by LabelDelegate(labels)

    fun getPrice(type: CostDetailType): ProductRatesVat? {
        // Returns the costs of the first cost detail with the given type, or null when costDetails
        // is empty or no entry matches.
        return costDetails.find { it.type == type }?.costs
    }
}
