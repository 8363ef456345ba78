/*
 * Chooses where a store item leads. AFCO offers are checked first, then a url containing the
 * savings segment, then known product types; any other offer falls back to its raw url.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.store

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductOffer

internal val ProductOffer.link: StoreViewModelOutput.Item.Link?
    get() {
        if (offerType == ProductOffer.OfferType.AFCO) {
            return StoreViewModelOutput.Item.Link.Afco
        }

        // This url check comes before the product type check, so for example a KETELCOMFORT offer
        // with such a url resolves to Tips.
        if (url?.contains("energie-besparen") == true) {
            return StoreViewModelOutput.Item.Link.Tips
        }

        // Unlisted product types give Url, or null when the offer has no url, which leaves
        // Item.link null.
        return when (productType) {
            ProductNameEnum.KETELCOMFORT -> StoreViewModelOutput.Item.Link.BoilerComfort
            ProductNameEnum.STUKJEZON -> StoreViewModelOutput.Item.Link.PieceOfSun
            ProductNameEnum.SOLAR_PANELS -> StoreViewModelOutput.Item.Link.SolarPanels
            ProductNameEnum.HAPPY_POWER -> StoreViewModelOutput.Item.Link.MitaNex
            ProductNameEnum.HEAT_PUMP -> StoreViewModelOutput.Item.Link.HeatPump
            else -> url?.let { StoreViewModelOutput.Item.Link.Url(it) }
        }
    }
