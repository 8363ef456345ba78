/*
 * Holds one vehicle's charging snapshot and derives boolean flags from its charge state and mode.
 * Every flag reads chargeState, so a null chargeState makes all of them false. Combined flags pair
 * a state check with a mode check, so a CONNECTED state counts as paused only in SMART mode.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

data class TormeVikState(
    val vehicleId: String?,
    val deviceInfo: TormeVikDeviceInformation?,
    val deviceState: TormeVikDeviceState?,
    val chargeState: TormeVikChargeState?,
    val schedules: List<TormeVikSchedule>? = emptyList()
) {
    val isCharging: Boolean
        get() {
            // A null chargeState gives null here, which never equals CHARGING.
            return chargeState?.state == TormeVikStateType.CHARGING
        }

    val isConnected: Boolean
        get() {
            return chargeState?.state == TormeVikStateType.CONNECTED
        }

    val isDirect: Boolean
        get() {
            return chargeState?.mode == TormeVikChargeModeType.DIRECT
        }

    val isDirectCharging: Boolean
        get() {
            return isCharging && isDirect
        }

    val isPreventingUsage: Boolean
        get() {
            // Either away state counts; all other states give false.
            return chargeState?.state == TormeVikStateType.AWAY || chargeState?.state == TormeVikStateType.CHARGING_AWAY
        }

    val isSmart: Boolean
        get() {
            return chargeState?.mode == TormeVikChargeModeType.SMART
        }

    val isTormeVik: Boolean
        get() {
            return isCharging && isSmart
        }

    val isTormeVikPaused: Boolean
        get() {
            return isConnected && isSmart
        }

    /**
     * Same condition as isConnected, so it is also true while isTormeVikPaused holds.
     */
    val isStopCharging: Boolean
        get() {
            return isConnected
        }
}
