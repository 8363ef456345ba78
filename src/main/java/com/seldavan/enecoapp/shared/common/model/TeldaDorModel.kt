package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationRequest
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface TeldaDorModel {
    fun getTeldaDorConfiguration(forceRefresh: Boolean): Flow<CommonDataContainer<TeldaDorConfiguration>>

    /**
     * Asks open configuration flows to reload.
     */
    fun refreshSmartHeatConfiguration()

    /**
     * After updating, pollTeldaDorConfiguration can be used to watch for the server to apply
     * the change.
     */
    suspend fun updateTeldaDorConfiguration(configurationRequest: TeldaDorConfigurationRequest): ApiResponse<TeldaDorConfiguration>

    /**
     * Polls the server for an update to the smart heating configuration.
     */
    fun pollTeldaDorConfiguration(): Flow<CommonDataContainer<TeldaDorConfiguration>>
}
