/*
 * Domain snapshot of a device's charge, range, update time and intervention; any field may be
 * absent.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlinx.datetime.Instant

data class TormeVikDeviceState(
    val stateOfCharge: Double?,
    val range: Double?,
    val lastUpdate: Instant?,
    val intervention: TormeVikIntervention?,
)
