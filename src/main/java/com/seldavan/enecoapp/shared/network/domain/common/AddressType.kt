/*
 * Names the kinds of address carried in network data, each serialized under its own capitalised
 * name.
 */
package com.seldavan.enecoapp.shared.network.domain.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AddressType {
    /**
     * SerialName keeps the JSON value fixed even if a constant is renamed.
     */
    @SerialName("Company")
    COMPANY,
    @SerialName("Residential")
    RESIDENTIAL,
    @SerialName("Correspondence")
    CORRESPONDENCE,
    @SerialName("Invoice")
    INVOICE,
    @SerialName("Delivery")
    DELIVERY,
    @SerialName("Connection")
    CONNECTION,
    @SerialName("Unknown")
    UNKNOWN,
}
