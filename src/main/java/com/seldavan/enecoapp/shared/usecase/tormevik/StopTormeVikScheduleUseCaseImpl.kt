/*
 * Stops the charging schedule of the current TormeVik device. Each id emitted by
 * ProvideTormeVikDeviceIdUseCase starts a repository stopSchedule call.
 */
package com.seldavan.enecoapp.shared.usecase.tormevik

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.tormevik.TormeVikRepository
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import org.koin.core.annotation.Single

/**
 * Koin's Single keeps one shared instance.
 */
@Single
internal class StopTormeVikScheduleUseCaseImpl(
    private val repository: TormeVikRepository,
    private val provideTormeVikDeviceIdUseCase: ProvideTormeVikDeviceIdUseCase
) : StopTormeVikScheduleUseCase {

    /**
     * flatMapLatest cancels the stop request for an earlier id as soon as a newer id arrives.
     */
    override fun execute(): Flow<CommonDataContainer<NoData?>> {
        return provideTormeVikDeviceIdUseCase.execute()
            .flatMapLatest { chargerId ->
                repository.stopSchedule(chargerId)
            }
    }
}
