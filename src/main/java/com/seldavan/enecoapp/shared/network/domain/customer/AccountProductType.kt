/*
 * Lists the product kinds an account can hold. Each named entry is serialized under its lowercase
 * string. Unmatched input resolves to UNKNOWN.
 */
package com.seldavan.enecoapp.shared.network.domain.customer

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

    UNKNOWN("unknown");

    companion object {
        /**
         * Matches case-insensitively, so "GAS" or "Gas" yields GAS, while an unmatched string such
         * as "water" falls back to UNKNOWN instead of throwing.
         */
        fun create(product: String): AccountProductType =
            AccountProductType.values().firstOrNull { type -> type.product.equals(product, ignoreCase = true) }
                ?: UNKNOWN
    }
}
