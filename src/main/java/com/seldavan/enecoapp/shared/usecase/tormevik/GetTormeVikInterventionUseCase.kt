package com.seldavan.enecoapp.shared.usecase.tormevik

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikIntervention
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

/**
 * Emits a new container each time the device id or its state changes.
 */
interface GetTormeVikInterventionUseCase {
    /**
     * Executes the process to provide the intervention of the customer's smart charging device
     *
     * @return Flow of containers encapsulating the intervention
     */
    fun execute(): Flow<CommonDataContainer<TormeVikIntervention?>>
}
