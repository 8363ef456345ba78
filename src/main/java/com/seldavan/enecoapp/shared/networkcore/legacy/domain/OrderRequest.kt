/*
 * Describes an order request body for kotlinx serialization: a list of product offers, each with a
 * specification naming the product type and amount, plus optional offer details and name/value
 * properties. The optional fields default to null, so callers set only what they need.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain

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
        val offerCode: String? = null,
        val startDate: String? = null,
        val action: String? = null,
        val actionReason: String? = null,
        val discountCode: String? = null,
        val productProperties: List<ProductProperty>? = null
    ) {
        @Serializable
        data class Specification(
            @SerialName("type") val typeString: String, val amount: Int = 1
        ) {
            /**
             * Stores the enum's code rather than its name, so BOILER_COMFORT with the default
             * amount serializes as type "KetelComfort", amount 1.
             */
            constructor(type: SpecificationType, amount: Int = 1) : this(type.code, amount)


            // Null when the type string matches no known specification type
            fun getType(): SpecificationType? = SpecificationType.create(typeString)

            enum class SpecificationType(val code: String) {
                BOILER_COMFORT("KetelComfort"),
                PIECE_OF_SUN("stukjezon");

                companion object {
                    /**
                     * Searches the entries for an exact, case-sensitive match on the code.
                     */
                    fun create(code: String): SpecificationType? = entries.find { it.code == code }
                }
            }
        }

        @Serializable
        data class ProductProperty(
            val name: String,
            val value: String
        )
    }
}
