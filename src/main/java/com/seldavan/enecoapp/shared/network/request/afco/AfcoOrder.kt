/*
 * Serializable order request: product offers plus a required campaign configuration, with the
 * sales channel set to "app" unless a caller passes another value.
 */
package com.seldavan.enecoapp.shared.network.request.afco

import kotlinx.serialization.Serializable

@Serializable
data class AfcoOrder(
    val productOffers: List<ProductOffer>,
    private val salesChannel: String = "app",
    val configuration: Configuration
) {
    @Serializable
    data class ProductOffer(
        val productType: String,
        val code: String,
        val options: Options? = null
    ) {
        /**
         * Every option is a nullable string defaulting to null, so an offer sets only the options
         * it needs; quantity is a string too.
         */
        @Serializable
        data class Options(
            val kcleeftijdcv: String? = null,
            val kcwelkmerkcv: String? = null,
            val kcwelktype: String? = null,
            val quantity: String? = null
        )
    }

    /**
     * All three campaign fields are required and have no defaults.
     */
    @Serializable
    data class Configuration(
        val marketingCampaignCode: String,
        val actionCode: String,
        val offerType: String,
    )
}
