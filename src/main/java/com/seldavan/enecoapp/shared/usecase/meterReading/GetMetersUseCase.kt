/*
 * Contract for streaming one account's energy meters; forceRefresh defaults to false here, because
 * Kotlin overrides cannot redeclare default values.
 */
package com.seldavan.enecoapp.shared.usecase.meterReading

import com.seldavan.enecoapp.shared.core.model.meterReading.EnergyMeter
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface GetMetersUseCase {
    fun execute(accounId: String, forceRefresh: Boolean = false): Flow<CommonDataContainer<List<EnergyMeter>>>
}
