/*
 * Koin single delegating to MeterReadingRepository.submitMeterReadings; it shares its result type
 * with the modify use case but calls a separate repository method.
 */
package com.seldavan.enecoapp.shared.usecase.meterReading

import com.seldavan.enecoapp.shared.repository.meterReading.MeterReadingRepository

import org.koin.core.annotation.Single

@Single
class SubmitMeterReadingsUseCaseImpl(
    private val meterReadingRepository: MeterReadingRepository
) : SubmitMeterReadingsUseCase {

    override fun execute(readingId: String) =
        meterReadingRepository.submitMeterReadings(readingId)
}
