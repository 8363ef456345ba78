/*
 * Lists the product kinds an account can hold, with a lowercase wire name for each, and maps free
 * text onto them.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AccountProductType(val product: String) {
    @SerialName("electricity")
    ELECTRICITY("electricity"),

    @SerialName("gas")
    GAS("gas"),

    @SerialName("warmth")
    WARMTH("warmth"),

    @SerialName("tapwater")
    TAPWATER("tapwater"),

    @SerialName("warmtewisselaar")
    WARMTEWISSELAAR("warmtewisselaar"),

    @SerialName("redelivery")
    REDELIVERY("redelivery"),

    @SerialName("produced")
    PRODUCED("produced"),

    /**
     * Has no SerialName, so it serializes as "UNKNOWN".
     */
    UNKNOWN("unknown");

    companion object {
        /**
         * Matches ignoring case, so "GAS" gives GAS and an unmatched string gives UNKNOWN.
         */
        fun create(product: String): AccountProductType {
            return values().firstOrNull { it.product.equals(product, ignoreCase = true) }
                ?: UNKNOWN
        }
    }
}
