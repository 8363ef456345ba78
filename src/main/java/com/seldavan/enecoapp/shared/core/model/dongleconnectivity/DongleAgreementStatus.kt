/*
 * Domain states of a dongle agreement; the names mirror the network enum so conversion by name
 * works.
 */
package com.seldavan.enecoapp.shared.core.model.dongleconnectivity

enum class DongleAgreementStatus {
    READY_FOR_SUPPLY,
    IN_SUPPLY,
    OUT_OF_SUPPLY,
}
