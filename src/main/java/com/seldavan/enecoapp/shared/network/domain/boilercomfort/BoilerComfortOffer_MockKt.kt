/*
 * Four extension properties on BoilerComfortOffer's companion supply fixed sample offers:
 * standard, standardPlus, top and topPlus. Each getter builds a new BoilerComfortOffer, with a new
 * labels list, on every read. In all four offers, totalCostsIncVat is twelve times
 * monthlyCostsIncVat. totalCostsIncVatWithPromotion is three quarters of that total, which fits
 * the shared promotionDescription.
 */
package com.seldavan.enecoapp.shared.network.domain.boilercomfort

import com.seldavan.enecoapp.shared.network.domain.common.CurrencyAmount
import com.seldavan.enecoapp.shared.network.domain.common.Label

/**
 * Cheapest of the four by monthlyCostsIncVat. The total is 895 × 12 = 10740, and 10740 × 0.75 =
 * 8055 with the promotion. Its variantCode and productType differ from those of the other three
 * offers.
 */
val BoilerComfortOffer.Companion.standard: BoilerComfortOffer
    get() = BoilerComfortOffer(
        labels = listOf(
            Label(key = "KetelComfort_ProductName", value = "KetelComfort Standaard"),
            Label(key = "KetelComfort_ProductDescription", value = "Iedere 2 jaar onderhoud"),
        ),
        productCode = "PxxxxxAAxxBxxAK03xx",
        productType = "Standaard",
        term = "ketelComfort",
        monthlyCostsIncVat = CurrencyAmount(895, 2),
        totalCostsIncVat = CurrencyAmount(10740, 2),
        totalCostsIncVatWithPromotion = CurrencyAmount(8055, 2),
        promotionDescription = "Eerste jaar -25% op abonnementskosten",
        variantCode = "SO210",
    )

/**
 * Same layout as standard but at a higher price. The total is 1195 × 12 = 14340, and 14340 × 0.75
 * = 10755 with the promotion.
 */
val BoilerComfortOffer.Companion.standardPlus: BoilerComfortOffer
    get() = BoilerComfortOffer(
        labels = listOf(
            Label(key = "KetelComfort_ProductName", value = "KetelComfort Standaard +"),
            Label(key = "KetelComfort_ProductDescription", value = "Jaarlijks onderhoud"),
        ),
        productCode = "PxxxxxAAxxCxxAK03xy",
        productType = "StandaardPlus",
        term = "ketelComfort",
        monthlyCostsIncVat = CurrencyAmount(1195, 2),
        totalCostsIncVat = CurrencyAmount(14340, 2),
        totalCostsIncVatWithPromotion = CurrencyAmount(10755, 2),
        promotionDescription = "Eerste jaar -25% op abonnementskosten",
        variantCode = "SO220",
    )

/**
 * The total is 1345 × 12 = 16140, and 16140 × 0.75 = 12105 with the promotion. Only this offer's
 * description label and topPlus's are split over several lines.
 */
val BoilerComfortOffer.Companion.top: BoilerComfortOffer
    get() = BoilerComfortOffer(
        labels = listOf(
            Label(key = "KetelComfort_ProductName", value = "KetelComfort Top"),
            Label(
                key = "KetelComfort_ProductDescription",
                value = "Iedere 2 jaar onderhoud incl. 250,- Materiaalskosten",
            ),
        ),
        productCode = "PxxxxxAAxxBxxAK03tx",
        productType = "Top",
        term = "ketelComfort",
        monthlyCostsIncVat = CurrencyAmount(1345, 2),
        totalCostsIncVat = CurrencyAmount(16140, 2),
        totalCostsIncVatWithPromotion = CurrencyAmount(12105, 2),
        promotionDescription = "Eerste jaar -25% op abonnementskosten",
        variantCode = "SO310",
    )

/**
 * Most expensive of the four. The total is 1645 × 12 = 19740, and 19740 × 0.75 = 14805 with the
 * promotion.
 */
val BoilerComfortOffer.Companion.topPlus: BoilerComfortOffer
    get() = BoilerComfortOffer(
        labels = listOf(
            Label(key = "KetelComfort_ProductName", value = "KetelComfort Top +"),
            Label(
                key = "KetelComfort_ProductDescription",
                value = "Jaarlijks onderhoud incl. 250,- Materiaalskosten",
            ),
        ),
        productCode = "PxxxxxAAxxBxxAK03ty",
        productType = "TopPlus",
        term = "ketelComfort",
        monthlyCostsIncVat = CurrencyAmount(1645, 2),
        totalCostsIncVat = CurrencyAmount(19740, 2),
        totalCostsIncVatWithPromotion = CurrencyAmount(14805, 2),
        promotionDescription = "Eerste jaar -25% op abonnementskosten",
        variantCode = "SO320",
    )
