/*
 * Koin single that returns MeterReadingRepository.getReadings for the given flag and adds nothing;
 * the override's return type is inferred from the repository call.
 */
package com.seldavan.enecoapp.shared.usecase.meterReading

import com.seldavan.enecoapp.shared.repository.meterReading.MeterReadingRepository

import org.koin.core.annotation.Single

@Single
class GetReadingsUseCaseImpl(private val meterReadingRepository: MeterReadingRepository) : GetReadingsUseCase {

    override fun execute(forceRefresh: Boolean) =
        meterReadingRepository.getReadings(forceRefresh)
}
