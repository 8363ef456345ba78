/*
 * Declares two ways to get meter reading data as a flow of CommonDataContainer values: without a
 * key, or keyed by reading id and house number.
 */
package com.seldavan.enecoapp.shared.usecase.meterReading

import com.seldavan.enecoapp.shared.core.model.meterReading.MeterData
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface GetMeterReadingDataUseCase {

    fun execute(forceRefresh: Boolean): Flow<CommonDataContainer<MeterData>>

    fun execute(readingId: String, houseNumber: Int, forceRefresh: Boolean): Flow<CommonDataContainer<MeterData>>
}
