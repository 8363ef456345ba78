/*
 * Converts a domain OfferProduct into its network model field by field: nullable nested parts are
 * converted only when present, lists are mapped element by element, and strings and the
 * dynamic-pricing flag are copied unchanged.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.TimeZone
import com.seldavan.enecoapp.shared.core.model.shared.Label
import com.seldavan.enecoapp.shared.core.model.shared.toNetworkModel
import com.seldavan.enecoapp.shared.core.model.afco.energytax.toNetworkModel

internal fun OfferProduct.toNetworkModel(): OfferProductNetworkModel {
    // contractEndDate becomes the instant at the start of that day in the device's current default
    // time zone, so on a device in UTC+1 a date maps to 23:00 UTC of the day before.
    return OfferProductNetworkModel(
        productType = productType?.toNetworkModel(),
        marketingProductCode = marketingProductCode,
        internalDcMarketingProductCode = internalDcMarketingProductCode,
        denotationType = denotationType?.toNetworkModel(),
        description = description,
        contractEndDate = contractEndDate?.atStartOfDayIn(TimeZone.currentSystemDefault()),
        contractSpan = contractSpan?.toNetworkModel(),
        costDetails = costDetails.map(ProductCostDetail::toNetworkModel),
        productRateDetails = productRateDetails.map(ProductRateDetails::toNetworkModel),
        energyTaxDetails = energyTaxDetails?.toNetworkModel(),
        labels = labels.map(Label::toNetworkModel),
        isDynamicPricingProduct = isDynamicPricingProduct
    )
}
