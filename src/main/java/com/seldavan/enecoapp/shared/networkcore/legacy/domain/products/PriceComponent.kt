/*
 * Holds one price component decoded from JSON, keeping its type as the raw string and deriving the
 * enum only when asked. A secondary constructor takes the enum and stores its code, so instances
 * built in code have the same shape as decoded ones.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.products

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Vat
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PriceComponent(
    @SerialName("type")
    val typeString: String,
    @SerialName("description")
    val componentDescription: String,
    val vat: Vat
) {
    /**
     * Recomputed on each access, and an unrecognised string gives null. For example, "EnergyTax"
     * matches ENERGY_TAX because case is ignored.
     */
    val type: PriceComponentType? get() = PriceComponentType.fromCode(typeString)

    constructor(
        type: PriceComponentType,
        componentDescription: String,
        vat: Vat
    ) : this(type.code, componentDescription, vat)

    enum class PriceComponentType(val code: String) {
        DELIVERY_COSTS("deliverycosts"),
        ENERGY_TAX("energytax"),
        STORAGE_SUSTAINABLE_ENERGY("storagesustainableenergy");

        companion object {
            /**
             * A null code matches no constant, so the result is null.
             */
            fun fromCode(code: String?): PriceComponentType? = PriceComponentType.values()
                .firstOrNull { it.code.equals(code, ignoreCase = true) }
        }
    }
}
