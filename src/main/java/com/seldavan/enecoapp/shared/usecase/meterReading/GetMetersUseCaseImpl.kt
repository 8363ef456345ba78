/*
 * Koin single that passes the account id and refresh flag straight to
 * MeterReadingRepository.getMeters and returns that flow as it is.
 */
package com.seldavan.enecoapp.shared.usecase.meterReading

import com.seldavan.enecoapp.shared.core.model.meterReading.EnergyMeter
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.repository.meterReading.MeterReadingRepository

import org.koin.core.annotation.Single

@Single
class GetMetersUseCaseImpl(
    private val meterReadingRepository: MeterReadingRepository
): GetMetersUseCase {
    /**
     * forceRefresh has no default here; a caller that omits it through the interface gets false
     * from the interface declaration.
     */
    override fun execute(accounId: String, forceRefresh: Boolean): Flow<CommonDataContainer<List<EnergyMeter>>> {
        return meterReadingRepository.getMeters(accounId, forceRefresh)
    }
}
