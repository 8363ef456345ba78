/*
 * Declares the contract for starting charging in a given mode, emitting a repository result that
 * carries no data.
 */
package com.seldavan.enecoapp.shared.usecase.tormevik

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikChargeModeType
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface StartTormeVikScheduleUseCase {
    fun execute(chargingMode: TormeVikChargeModeType): Flow<CommonDataContainer<NoData?>>
}
