/*
 * Groups a nullable flag, several nullable codes and an external id with a product type list into
 * one immutable value.
 */
package com.seldavan.enecoapp.shared.core.model.afco

import com.seldavan.enecoapp.shared.core.model.shared.ProductType

/**
 * Only productTypes may be left out and then becomes an empty list; every other field must be
 * passed, even if null.
 */
data class Configuration
    (
    val isMkb: Boolean?,
    val marketingCampaignCode: String?,
    val actionCode: String?,
    val segmentNumber: String?,
    val voucherCode: String?,
    val productTypes: List<ProductType> = emptyList(),
    val digimonksExternalId: String?,
)
