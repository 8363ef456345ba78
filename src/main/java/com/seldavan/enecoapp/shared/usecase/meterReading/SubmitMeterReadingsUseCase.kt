/*
 * Contract for submitting the meter readings identified by readingId, with the result streamed as
 * CommonDataContainer values.
 */
package com.seldavan.enecoapp.shared.usecase.meterReading

import com.seldavan.enecoapp.shared.core.model.meterReading.SubmitMeterReadingsResult
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface SubmitMeterReadingsUseCase {
    fun execute(readingId: String): Flow<CommonDataContainer<SubmitMeterReadingsResult>>
}
