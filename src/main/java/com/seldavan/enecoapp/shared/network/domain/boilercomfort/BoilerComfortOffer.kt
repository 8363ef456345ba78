/*
 * Holds one boiler comfort offer decoded by kotlinx.serialization and exposes it through
 * BoilerComfortOfferInterface. Each override is a getter that passes a stored field through
 * unchanged, except promotionType, which is parsed. Product name and description are read from the
 * labels list by LabelDelegate under fixed keys.
 */
package com.seldavan.enecoapp.shared.network.domain.boilercomfort

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.Label
import com.seldavan.enecoapp.shared.network.domain.common.LabelDelegate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BoilerComfortOffer(
    val labels: List<Label>,
    val discountCode: String? = null,
    @SerialName("promotionType")
    val promotionTypeString: String? = null,
    val productType: String,
    val monthlyCosts: CurrencyAmount,
    val yearlyCosts: CurrencyAmount,
    val yearlyCostsPromotion: CurrencyAmount?,
    val promotion: String? = null,
    val marketingProductCode: String
) : BoilerComfortOfferInterface, java.io.Serializable {

    val productName by LabelDelegate(labels, "KetelComfort_ProductName")
    val productDescription by LabelDelegate(labels, "KetelComfort_ProductDescription")

    /**
     * Parsed through fromCode on every read rather than cached.
     */
    override val promotionType: PromotionType?
        get() = PromotionType.fromCode(promotionTypeString)
    override val monthlyCostsIncVat: CurrencyAmount
        get() = monthlyCosts
    override val offerDiscountCode: String?
        get() = discountCode
    override val promotionText: String?
        get() = promotion
    override val yearlyCostsIncVat: CurrencyAmount
        get() = yearlyCosts
    override val yearlyCostsIncVatPromotion: CurrencyAmount?
        get() = yearlyCostsPromotion
}
