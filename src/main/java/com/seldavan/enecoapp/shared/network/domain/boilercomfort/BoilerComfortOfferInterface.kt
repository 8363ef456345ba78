/*
 * Read-only contract for an offer's costs, promotion and discount code, which BoilerComfortOffer
 * implements as getters over its serialized fields.
 */
package com.seldavan.enecoapp.shared.network.domain.boilercomfort

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount

interface BoilerComfortOfferInterface {
    val promotionType: PromotionType?
    val monthlyCostsIncVat: CurrencyAmount
    val offerDiscountCode: String?
    val promotionText: String?
    val yearlyCostsIncVat: CurrencyAmount
    val yearlyCostsIncVatPromotion: CurrencyAmount?
}
