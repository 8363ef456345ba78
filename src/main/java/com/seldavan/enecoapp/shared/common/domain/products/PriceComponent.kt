/*
 * Models one serializable price component, keeping its type as the raw string from the data. The
 * typed view is resolved on each read of `type`, so codes with no matching entry are kept as they
 * are and simply read as null.
 */
package com.seldavan.enecoapp.shared.common.domain.products

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Vat
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.deliveryCosts
import com.seldavan.enecoapp.shared.common.localization.energyTax
import com.seldavan.enecoapp.shared.common.localization.storageSustainableEnergy
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PriceComponent(
    @SerialName("type") val typeString: String,
    @SerialName("description") val componentDescription: String,
    val vat: Vat
) {
    /**
     * Each code is the lowercase string expected under "type", and each entry maps to one
     * localized price-structure label.
     */
    enum class PriceComponentType(val code: String) {
        DELIVERY_COSTS("deliverycosts"),
        ENERGY_TAX("energytax"),
        STORAGE_SUSTAINABLE_ENERGY("storagesustainableenergy");

        fun getLocalizedString(): String = when(this) {
            PriceComponentType.DELIVERY_COSTS -> L.afco.priceStructure.deliveryCosts()
            PriceComponentType.ENERGY_TAX -> L.afco.priceStructure.energyTax()
            PriceComponentType.STORAGE_SUSTAINABLE_ENERGY -> L.afco.priceStructure.storageSustainableEnergy()
        }

        companion object {
            /**
             * Matching ignores case, so "EnergyTax" resolves to ENERGY_TAX; a null or unrecognised
             * code returns null.
             */
            fun fromCode(value: String?) = values().find { it.code.equals(value, ignoreCase = true) }
        }
    }

    val type: PriceComponentType? get() = PriceComponentType.fromCode(typeString)

    /**
     * Stores the enum's code, so a value built this way serializes like one decoded from data.
     */
    constructor(type: PriceComponentType, componentDescription: String, vat: Vat): this(type.code, componentDescription, vat)
}
