/*
 * Contract for streaming outstanding meter readings as a list wrapped in CommonDataContainer, with
 * the caller choosing forceRefresh.
 */
package com.seldavan.enecoapp.shared.usecase.meterReading

import com.seldavan.enecoapp.shared.core.model.meterReading.OutstandingMeterReading
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface GetOutstandingMeterReadingsUseCase {

    fun execute(forceRefresh: Boolean): Flow<CommonDataContainer<List<OutstandingMeterReading>>>
}
