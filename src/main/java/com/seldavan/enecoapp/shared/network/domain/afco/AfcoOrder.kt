/*
 * Models an order as kotlinx-serializable data: a list of product offers, each with optional extra
 * options, plus a campaign configuration and a sales channel that defaults to "app".
 */
package com.seldavan.enecoapp.shared.network.domain.afco

import kotlinx.serialization.Serializable

@Serializable
data class AfcoOrder(
    val productOffers: List<ProductOffer>,
    private val salesChannel: String = "app",
    val configuration: Configuration,
) {

    @Serializable
    data class Configuration(
        val marketingCampaignCode: String,
        val actionCode: String,
        val offerType: String,
    )

    @Serializable
    data class ProductOffer(
        val productType: String,
        val code: String,
        val options: Options? = null,
    ) {

        /**
         * Every field defaults to null, so an offer sets only the options that apply to it.
         */
        @Serializable
        data class Options(
            val kcleeftijdcv: String? = null,
            val kcwelkmerkcv: String? = null,
            val kcwelktype: String? = null,
            val quantity: String? = null,
        )
    }
}
