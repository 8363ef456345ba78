/*
 * Serialized dongle agreement states, read by constant name and converted to DongleAgreementStatus
 * by name.
 */
package com.seldavan.enecoapp.shared.core.model.dongleconnectivity

import kotlinx.serialization.Serializable

@Serializable
enum class DongleAgreementStatusNetworkModel {
    READY_FOR_SUPPLY,
    IN_SUPPLY,
    OUT_OF_SUPPLY,
}
