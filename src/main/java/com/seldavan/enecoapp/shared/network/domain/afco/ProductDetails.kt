/*
 * Models one product offer as decoded from JSON, with kotlinx.serialization mapping the
 * "description" key to the private shortDescription and "promotionType" to a raw string. Display
 * texts come from label delegates built over the labels list. The BoilerComfortOfferInterface
 * overrides expose the VAT-included side of the Vat totals and turn the stored promotion string
 * into a PromotionType on each read.
 */
package com.seldavan.enecoapp.shared.network.domain.afco

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortOfferInterface
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.PromotionType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelDelegate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelItemsDelegate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelLinkItemsDelegate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Vat
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductRateDetails
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The secondary constructor also sets yearlyCostsPromotion to nine months of fixed plus variable,
 * and a null promotionType leaves promotionTypeString null; with fixed 10 and variable 5 this
 * gives monthly 15, yearly 180 and promotion 135.
 */
@Serializable
data class ProductDetails(
    val code: String,
    @SerialName("description")
    private val shortDescription: String,
    val labels: List<Label>? = null,
    val monthlyCosts: Vat,
    val monthlyCostsFixed: Vat,
    val monthlyCostsVariable: Vat,
    val productRateDetails: List<ProductRateDetails>?,
    val monthlyCostsWithPriceCap: MonthlyCostsWithPriceCap?,
    val yearlyCosts: Vat,
    val yearlyEnergyTax: Vat?,
    val yearlyCostsFixed: Vat,
    val yearlyCostsVariable: Vat,
    val yearlyCostsPromotion: Vat?,
    @SerialName("promotionType")
    val promotionTypeString: String? = null,
    val energyTaxDetails: EnergyTaxDetails? = null
) : BoilerComfortOfferInterface, java.io.Serializable {
    // Derives the monthly and yearly totals from the fixed and variable monthly costs.
    constructor(
        code: String,
        productDescription: String,
        labels: List<Label>,
        monthlyCostsFixed: Vat,
        monthlyCostsVariable: Vat,
        monthlyCostsEnergyTax: Vat,
        productRateDetails: List<ProductRateDetails>?,
        promotionType: PromotionType? = null,
        monthlyCostsWithPriceCap: MonthlyCostsWithPriceCap? = null,
        energyTaxDetails: EnergyTaxDetails? = null
    ) : this(
        code,
        productDescription,
        labels,
        monthlyCostsFixed+monthlyCostsVariable,
        monthlyCostsFixed,
        monthlyCostsVariable,
        productRateDetails,
        monthlyCostsWithPriceCap,
        (monthlyCostsFixed+monthlyCostsVariable)*12,
        monthlyCostsEnergyTax*12,
        monthlyCostsFixed*12,
        monthlyCostsVariable*12,
        (monthlyCostsFixed+monthlyCostsVariable)*9,
        promotionType?.code,
        energyTaxDetails = energyTaxDetails
    )
    /**
     * Each delegate gets the labels list, or an empty list when labels is null, so the delegates
     * never receive null.
     */
    val items: List<String> by LabelItemsDelegate(labels ?: listOf())
    val productname: String? by LabelDelegate(labels ?: listOf())
    val productdescription: String? by LabelDelegate(labels ?: listOf())
    val confirmationDescription: String? by LabelDelegate(labels ?: listOf())
    val productDiscount: String? by LabelDelegate(labels ?: listOf())
    val termsandconditionsItem: List<Label> by LabelLinkItemsDelegate(labels ?: listOf())
    /**
     * Reads the combined monthlyCosts, not the fixed or variable part.
     */
    override val monthlyCostsIncVat: CurrencyAmount
        get() = monthlyCosts.vatIncluded

    override val promotionText: String?
        get() = productDiscount

    /**
     * Looks the code up on every access instead of keeping a decoded value, so the serialized form
     * stays a plain string.
     */
    override val promotionType: PromotionType?
        get() = PromotionType.fromCode(promotionTypeString)

    override val yearlyCostsIncVat: CurrencyAmount
        get() = yearlyCosts.vatIncluded

    /**
     * Null when the offer carries no promotional yearly cost.
     */
    override val yearlyCostsIncVatPromotion: CurrencyAmount?
        get() = yearlyCostsPromotion?.vatIncluded

    /**
     * Uses the product code itself as the discount code.
     */
    override val offerDiscountCode: String?
        get() = code
}
