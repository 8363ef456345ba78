/*
 * Maps a Configuration to a ConfigurationNetworkModel field by field, converting each product type
 * with its own toNetworkModel and passing every other value through unchanged.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.shared.ProductType
import com.seldavan.enecoapp.shared.core.model.shared.toNetworkModel

fun Configuration.toNetworkModel() =
    ConfigurationNetworkModel(
        isMkb = isMkb,
        marketingCampaignCode = marketingCampaignCode,
        actionCode = actionCode,
        segmentNumber = segmentNumber,
        voucherCode = voucherCode,
        productTypes = productTypes.map(ProductType::toNetworkModel),
        digimonksExternalId = digimonksExternalId,
    )
