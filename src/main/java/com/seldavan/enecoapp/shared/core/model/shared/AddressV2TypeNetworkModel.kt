/*
 * Serializable enum of address kinds whose constant names must match AddressV2Type for the valueOf
 * mapping.
 */
package com.seldavan.enecoapp.shared.core.model.shared

import kotlinx.serialization.Serializable

@Serializable
enum class AddressV2TypeNetworkModel {
    Unknown,
    Company,
    Residential,
    Correspondence,
    Invoice,
    Delivery,
    Connection
}
