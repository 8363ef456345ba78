/*
 * Describes an order body for kotlinx.serialization, made of product offers whose specification
 * keeps its type as a raw string under the JSON key "type". The nested enum maps known codes in
 * both directions, so callers build offers from enum values and read them back through the typed
 * getter.
 */
package com.seldavan.enecoapp.shared.network.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderRequest(
    val productOffers: List<ProductOffer>,
    val isResidence: Boolean? = null
) {

    @Serializable
    data class ProductOffer(
        val specification: Specification,
        val startDate: String? = null,
        val action: String? = null,
        val actionReason: String? = null,
        val discountCode: String? = null,
        val productProperties: List<ProductProperty>? = null
    ) {

        @Serializable
        data class ProductProperty(val name: String, val value: String)

        /**
         * Storing the raw string lets decoding succeed even when the code matches no enum entry;
         * amount defaults to 1.
         */
        @Serializable
        data class Specification(@SerialName("type") val typeString: String, val amount: Int = 1) {

            constructor(type: SpecificationType, amount: Int = 1) : this(type.code, amount)

            // Unknown codes map to null
            val type: SpecificationType?
                get() = SpecificationType.create(typeString)

            enum class SpecificationType(val code: String) {
                BOILER_COMFORT("KetelComfort"),
                PIECE_OF_SUN("stukjezon");

                companion object {
                    fun create(code: String): SpecificationType? {
                        // Exact, case-sensitive match on code: "stukjezon" gives PIECE_OF_SUN,
                        // while "StukjeZon" gives null.
                        return values().firstOrNull { it.code == code }
                    }
                }
            }
        }
    }
}
