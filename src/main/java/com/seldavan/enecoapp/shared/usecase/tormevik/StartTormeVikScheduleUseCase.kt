package com.seldavan.enecoapp.shared.usecase.tormevik

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeModeType
import kotlinx.coroutines.flow.Flow

/**
 * Contract for starting a schedule in the given charge mode.
 */
interface StartTormeVikScheduleUseCase {
    fun execute(chargingMode: TormeVikChargeModeType): Flow<*>
}
