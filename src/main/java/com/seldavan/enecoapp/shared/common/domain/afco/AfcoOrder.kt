/*
 * Order payload for kotlinx.serialization: a list of product offers, each with optional options,
 * plus one campaign configuration.
 */
package com.seldavan.enecoapp.shared.common.domain.afco

import kotlinx.serialization.Serializable

/**
 * With default Json settings, salesChannel keeps "app" and is left out of the output unless
 * encodeDefaults is enabled.
 */
@Serializable
data class AfcoOrder(
    val productOffers: List<ProductOffer>,
    private val salesChannel: String = "app",
    val configuration: Configuration,
) {
    @Serializable
    data class ProductOffer(
        val productType: String,
        val code: String,
        val options: Options? = null,
    ) {
        @Serializable
        data class Options(
            val kcleeftijdcv: String? = null,
            val kcwelkmerkcv: String? = null,
            val kcwelktype: String? = null,
            val quantity: String? = null,
        )
    }

    /**
     * All three codes are required when decoding.
     */
    @Serializable
    data class Configuration(
        val marketingCampaignCode: String,
        val actionCode: String,
        val offerType: String,
    )
}
