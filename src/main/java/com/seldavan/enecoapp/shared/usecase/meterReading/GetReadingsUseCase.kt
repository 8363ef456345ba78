/*
 * Contract for streaming the list of readings, wrapped in CommonDataContainer, with an explicit
 * forceRefresh flag.
 */
package com.seldavan.enecoapp.shared.usecase.meterReading

import com.seldavan.enecoapp.shared.core.model.meterReading.Reading
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface GetReadingsUseCase {

    fun execute(forceRefresh: Boolean): Flow<CommonDataContainer<List<Reading>>>
}
