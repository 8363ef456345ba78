package com.seldavan.enecoapp.shared.usecase.meterReading

import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.repository.meterReading.MeterReadingRepository

import org.koin.core.annotation.Single

@Single
class GetMetersUseCaseImpl(
    private val meterReadingRepository: MeterReadingRepository
): GetMetersUseCase {
    /**
     * Forwards unchanged and returns the repository flow as is; nothing is checked or cached here.
     */
    override fun execute(accounId: String, forceRefresh: Boolean): Flow<*> {
        return meterReadingRepository.getMeters(accounId, forceRefresh)
    }
}
