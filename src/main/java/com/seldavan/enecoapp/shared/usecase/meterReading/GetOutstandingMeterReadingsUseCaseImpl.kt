/*
 * Koin single that delegates directly to MeterReadingRepository.getOutstandingMeterReadings, so
 * refresh and caching behaviour belong wholly to the repository.
 */
package com.seldavan.enecoapp.shared.usecase.meterReading

import com.seldavan.enecoapp.shared.repository.meterReading.MeterReadingRepository

import org.koin.core.annotation.Single

@Single
class GetOutstandingMeterReadingsUseCaseImpl(
    private val meterRepository: MeterReadingRepository
) : GetOutstandingMeterReadingsUseCase {

    override fun execute(forceRefresh: Boolean) =
        meterRepository.getOutstandingMeterReadings(forceRefresh)
}
