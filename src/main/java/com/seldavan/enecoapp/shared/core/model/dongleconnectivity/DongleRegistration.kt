package com.seldavan.enecoapp.shared.core.model.dongleconnectivity

import kotlinx.serialization.Serializable

/**
 * Body of the dongle pairing request: the id of the dongle to pair with the account.
 */
@Serializable
data class DongleRegistration(
    val dongleID: String,
)
