/*
 * Holds one offered product with its rates, cost entries, energy tax details and labels, and
 * derives convenience values from them. The name-like properties are read through LabelDelegate
 * over the labels list. The rate lists are split by the isVariable flag. The lookups return the
 * first entry of the requested type, or null when none matches.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.afco.energytax.EnergyTaxDetails
import com.seldavan.enecoapp.shared.core.model.afco.vat.ProductRatesVat
import com.seldavan.enecoapp.shared.core.model.common.LabelDelegate
import com.seldavan.enecoapp.shared.core.model.shared.DenotationType
import com.seldavan.enecoapp.shared.core.model.shared.Label
import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import kotlinx.datetime.LocalDate

data class OfferProduct(
    val productType: ProductType?,
    val marketingProductCode: String?,
    val internalDcMarketingProductCode: String?,
    val denotationType: DenotationType?,
    val description: String?,
    val contractEndDate: LocalDate?,
    val contractSpan: ContractSpan?,
    val costDetails: List<ProductCostDetail> = emptyList(),
    val productRateDetails: List<ProductRateDetails> = emptyList(),
    val energyTaxDetails: EnergyTaxDetails?,
    val labels: List<Label> = emptyList(),
    val isDynamicPricingProduct: Boolean? = null
) {
    val productname: String? by LabelDelegate(labels)

    val confirmationDescription: String? by LabelDelegate(labels)

    val mainproductname: String? by LabelDelegate(labels)

    /**
     * Entries whose isVariable is null appear in neither list, because each filter compares
     * against an exact Boolean.
     */
    val fixedRates: List<ProductRateDetails> get() = productRateDetails.filter { it.isVariable == false }
    val variableRates: List<ProductRateDetails> get() = productRateDetails.filter { it.isVariable == true }

    /**
     * Later entries with the same type are ignored, and a match whose costs is null also yields
     * null.
     */
    fun getPrice(type: CostDetailType): ProductRatesVat? =
        costDetails.firstOrNull { it.type == type }?.costs
    fun getProductRate(type: ProductRateDetailType): ProductRateDetails? =
        productRateDetails.firstOrNull { it.type == type }
}
