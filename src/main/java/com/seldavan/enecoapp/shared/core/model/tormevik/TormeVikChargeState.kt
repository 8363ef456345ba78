/*
 * Domain-side charge state in which every field is nullable, so a value that is missing at its
 * source simply stays null.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlinx.datetime.Instant

data class TormeVikChargeState(
    val mode: TormeVikChargeModeType?,
    val targetStateOfCharge: Double?,
    val targetEndDate: Instant?,
    val state: TormeVikStateType?,
    val notification: TormeVikChargeStateNotification?)
