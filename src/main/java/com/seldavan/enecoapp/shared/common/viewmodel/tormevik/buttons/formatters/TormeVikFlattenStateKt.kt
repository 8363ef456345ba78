/*
 * Maps a TormeVikState onto TormeVikFlattenState by switching on the charge state first and, for
 * connected or charging states, on the charge mode; missing data and unhandled modes fall back to
 * Unknown.
 */
@file:JvmName("TormeVikFlattenStateKt")

package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons.formatters

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeModeType
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikState
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikStateType

/** Collapses the charge state and charge mode into a single state. */
fun TormeVikState.toFlattenState(): TormeVikFlattenState {
    // A null chargeState or a null state both land here as Unknown.
    return when (chargeState?.state) {
        null -> TormeVikFlattenState.Unknown
        TormeVikStateType.COMPLETED -> TormeVikFlattenState.Finished
        // Connected but not charging: smart mode counts as paused and stopped mode as finished,
        // while direct, unknown or missing modes give Unknown.
        TormeVikStateType.CONNECTED -> when (chargeState?.mode) {
            TormeVikChargeModeType.SMART -> TormeVikFlattenState.Paused
            TormeVikChargeModeType.STOPPED -> TormeVikFlattenState.Finished
            TormeVikChargeModeType.DIRECT,
            TormeVikChargeModeType.UNKNOWN,
            null -> TormeVikFlattenState.Unknown
        }
        TormeVikStateType.AWAY -> TormeVikFlattenState.Away(false)
        TormeVikStateType.CHARGING_AWAY -> TormeVikFlattenState.Away(true)
        // While charging, a stopped mode reads as paused, and only smart and direct keep the
        // target end date.
        TormeVikStateType.CHARGING -> when (chargeState?.mode) {
            TormeVikChargeModeType.STOPPED -> TormeVikFlattenState.Paused
            TormeVikChargeModeType.SMART -> TormeVikFlattenState.Charging.Smart(chargeState?.targetEndDate)
            TormeVikChargeModeType.DIRECT -> TormeVikFlattenState.Charging.Direct(chargeState?.targetEndDate)
            TormeVikChargeModeType.UNKNOWN,
            null -> TormeVikFlattenState.Unknown
        }
    }
}
