/*
 * Declares how the current device state is requested as a flow of wrapped, non-null TormeVikState
 * results.
 */
package com.seldavan.enecoapp.shared.usecase.tormevik

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikState
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

import kotlinx.coroutines.flow.Flow

interface GetTormeVikStateUseCase {
    fun execute(): Flow<CommonDataContainer<TormeVikState>>
}
