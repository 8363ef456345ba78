/*
 * Models a boiler-comfort offer decoded with kotlinx.serialization, where "promotionType" in the
 * payload maps to promotionTypeString. It exposes its fields through BoilerComfortOfferInterface
 * getters. Two list helpers select offers by the PromotionType resolved from that code.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.LabelDelegate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BoilerComfortOffer(
    val labels: List<Label>,
    val discountCode: String? = null,
    @SerialName("promotionType") val promotionTypeString: String? = null,
    val productType: String,
    val monthlyCosts: CurrencyAmount,
    val yearlyCosts: CurrencyAmount,
    val yearlyCostsPromotion: CurrencyAmount?,
    val promotion: String? = null,
    val marketingProductCode: String,
) : BoilerComfortOfferInterface, java.io.Serializable {

    /**
     * Both names are read through LabelDelegate from labels, using a fixed key.
     */
    val productName: String? by LabelDelegate(labels, "KetelComfort_ProductName")
    val productDescription: String? by LabelDelegate(labels, "KetelComfort_ProductDescription")

    override val monthlyCostsIncVat: CurrencyAmount
        get() = monthlyCosts

    override val offerDiscountCode: String?
        get() = discountCode

    override val promotionText: String?
        get() = promotion

    // Resolved from the raw code on every access
    override val promotionType: PromotionType?
        get() = PromotionType.fromCode(promotionTypeString)

    override val yearlyCostsIncVat: CurrencyAmount
        get() = yearlyCosts

    override val yearlyCostsIncVatPromotion: CurrencyAmount?
        get() = yearlyCostsPromotion
}

/**
 * An offer whose promotionType is null is always dropped, because null never equals the non-null
 * argument. Among the rest, minByOrNull keeps the first offer with the lowest monthly cost. It
 * returns null when nothing matches.
 */
fun <T : BoilerComfortOfferInterface> List<T>.cheapest(maintenanceType: PromotionType.MaintenanceType): T? = this.filter {
    it.promotionType?.maintenanceType == maintenanceType
}.minByOrNull { it.monthlyCostsIncVat }

/**
 * The inner call resolves to the standard predicate find, not to this two-argument overload, so it
 * does not recurse. It returns the first offer matching both types, or null.
 */
fun <T : BoilerComfortOfferInterface> List<T>.find(maintenanceType: PromotionType.MaintenanceType, materialType: PromotionType.MaterialType): T? = this.find {
    it.promotionType?.maintenanceType == maintenanceType &&
            it.promotionType?.materialType == materialType
}
