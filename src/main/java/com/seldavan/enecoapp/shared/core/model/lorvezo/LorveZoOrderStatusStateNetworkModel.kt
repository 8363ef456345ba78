/*
 * Serializable order states, converted to and from the domain enum by constant name.
 */
package com.seldavan.enecoapp.shared.core.model.lorvezo

import kotlinx.serialization.Serializable

@Serializable
enum class LorveZoOrderStatusStateNetworkModel {
    Invalid,
    Open,
    Cancelled,
    Completed,
    Other;
}
