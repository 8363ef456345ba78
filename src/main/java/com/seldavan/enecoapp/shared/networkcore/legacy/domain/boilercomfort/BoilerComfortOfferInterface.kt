/*
 * Read-only pricing and promotion view of an offer, so the cheapest and find helpers accept any
 * implementation.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount

interface BoilerComfortOfferInterface {
    val offerDiscountCode: String?
    val promotionText: String?
    val promotionType: PromotionType?
    val monthlyCostsIncVat: CurrencyAmount
    val yearlyCostsIncVat: CurrencyAmount
    val yearlyCostsIncVatPromotion: CurrencyAmount?
}
