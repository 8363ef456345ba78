package com.seldavan.enecoapp.shared.usecase.tormevik

import kotlinx.coroutines.flow.Flow

/**
 * Contract for stopping the active schedule; callers get no typed result.
 */
interface StopTormeVikScheduleUseCase {
    fun execute(): Flow<*>
}
