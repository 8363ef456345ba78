/*
 * Serializable request carrying a single field, the charge mode type.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlinx.serialization.Serializable

@Serializable
data class TormeVikStartStopScheduleRequest(val chargeMode: TormeVikChargeModeType)
