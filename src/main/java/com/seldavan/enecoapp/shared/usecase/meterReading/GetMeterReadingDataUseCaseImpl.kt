/*
 * Koin-registered single that forwards each execute overload unchanged to the matching
 * MeterReadingRepository.getMeterReadingData overload, adding no caching, mapping or validation of
 * its own.
 */
package com.seldavan.enecoapp.shared.usecase.meterReading

import com.seldavan.enecoapp.shared.repository.meterReading.MeterReadingRepository

import org.koin.core.annotation.Single

@Single
class GetMeterReadingDataUseCaseImpl(
    private val meterReadingRepository: MeterReadingRepository
) : GetMeterReadingDataUseCase {

    override fun execute(forceRefresh: Boolean) =
        meterReadingRepository.getMeterReadingData(forceRefresh)

    override fun execute(readingId: String, houseNumber: Int, forceRefresh: Boolean) =
        meterReadingRepository.getMeterReadingData(readingId, houseNumber, forceRefresh)
}
