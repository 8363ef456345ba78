/*
 * Reduced set of states used to pick a charging status text; Away records whether charging
 * continues, and both Charging variants carry an optional target end time.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons.formatters

import kotlinx.datetime.Instant

sealed interface TormeVikFlattenState {
    data class Away(val isCharging: Boolean) : TormeVikFlattenState
    interface Charging : TormeVikFlattenState {
        val targetEndDate: Instant?
        data class Smart(override val targetEndDate: Instant?) : Charging
        data class Direct(override val targetEndDate: Instant?) : Charging
    }

    data object Finished : TormeVikFlattenState
    data object Paused : TormeVikFlattenState
    data object Unknown : TormeVikFlattenState
}
