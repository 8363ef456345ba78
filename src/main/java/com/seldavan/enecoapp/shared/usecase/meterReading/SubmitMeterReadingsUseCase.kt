package com.seldavan.enecoapp.shared.usecase.meterReading

import com.seldavan.enecoapp.shared.core.model.meterReading.SubmitMeterReadingsResult
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

interface SubmitMeterReadingsUseCase {
    /**
     * Suspends until the repository call ends; its result is returned untyped.
     */
    fun execute(readingId: String): Flow<CommonDataContainer<SubmitMeterReadingsResult>>
}
