/*
 * Domain charge mode, holding an optional target state of charge and an optional mode.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlinx.serialization.Serializable

@Serializable
data class TormeVikChargeMode(
    val targetStateOfCharge: Int?,
    val chargeMode: TormeVikChargeModeType?
)
