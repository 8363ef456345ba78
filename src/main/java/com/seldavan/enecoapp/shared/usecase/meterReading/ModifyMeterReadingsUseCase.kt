/*
 * Contract for modifying the meter readings identified by readingId, reporting the outcome as a
 * flow of SubmitMeterReadingsResult containers.
 */
package com.seldavan.enecoapp.shared.usecase.meterReading

import com.seldavan.enecoapp.shared.core.model.meterReading.SubmitMeterReadingsResult
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface ModifyMeterReadingsUseCase {
    fun execute(readingId: String): Flow<CommonDataContainer<SubmitMeterReadingsResult>>
}
