/*
 * Lists the network price-component types, each with the JSON string it is read and written as.
 */
package com.seldavan.enecoapp.shared.core.model.teldelix

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PriceComponentTypeNetworkModel {
    @SerialName("unknown")
    UNKNOWN,

    @SerialName("wholesale")
    WHOLESALE,

    @SerialName("commercial")
    COMMERCIAL,

    /**
     * The JSON string energyTax differs from the constant name ENERGY_TAX, which the valueOf
     * mappings depend on.
     */
    @SerialName("energyTax")
    ENERGY_TAX,
}
