package com.seldavan.enecoapp.shared.common.viewmodel.afco.v2

import com.seldavan.enecoapp.shared.common.util.ifNotNull
import com.seldavan.enecoapp.shared.core.model.afco.ContractExtension
import com.seldavan.enecoapp.shared.core.model.afco.MarketingProductCodeType
import com.seldavan.enecoapp.shared.core.model.afco.OfferProductCombination
import com.seldavan.enecoapp.shared.network.request.afco.AfcoOrder

/**
 * Builds an order from the required products of the offer only; other product types are dropped.
 * Throws when configuration data or any required product's fields are missing, so no partial order
 * is returned.
 */
internal fun ContractExtension.createOrder(offer: OfferProductCombination): AfcoOrder {
    val requiredProductsList = offer.products.filter { it.marketingProductCodeType == MarketingProductCodeType.required }

    // If the campaign code, action code or discount type is missing, ifNotNull yields null and
    // creation aborts.
    val configuration = ifNotNull(
        this.configuration?.marketingCampaignCode,
        this.configuration?.actionCode,
        offer.discountType?.value,
    ) { marketingCampaignCode: String, actionCode: String, discountType: String ->
        AfcoOrder.Configuration(marketingCampaignCode, actionCode, discountType)
    } ?: throw Exception("Missing configuration data, cannot create configuration. Aborting")

    // An offer with no required products yields an order with an empty product list.
    val productOffers = requiredProductsList.map {
        ifNotNull(it.productType?.value, it.marketingProductCode) { productType: String, marketingProductCode: String ->
            AfcoOrder.ProductOffer(productType, marketingProductCode)
        } ?: throw Exception("Missing configuration data, cannot create configuration. Aborting")
    }

    return AfcoOrder(productOffers, configuration = configuration)
}
