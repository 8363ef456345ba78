/*
 * Domain enum of address kinds, whose constant names drive the mapping to the network enum.
 */
package com.seldavan.enecoapp.shared.core.model.shared

enum class AddressV2Type {
    Unknown,
    Company,
    Residential,
    Correspondence,
    Invoice,
    Delivery,
    Connection
}
