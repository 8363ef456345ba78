/*
 * Koin single that hands readingId to MeterReadingRepository.modifyMeterReadings and returns that
 * flow without transformation or error handling.
 */
package com.seldavan.enecoapp.shared.usecase.meterReading

import com.seldavan.enecoapp.shared.repository.meterReading.MeterReadingRepository

import org.koin.core.annotation.Single

@Single
class ModifyMeterReadingsUseCaseImpl(
    private val meterReadingRepository: MeterReadingRepository
) : ModifyMeterReadingsUseCase {

    override fun execute(readingId: String) = meterReadingRepository.modifyMeterReadings(readingId)
}
