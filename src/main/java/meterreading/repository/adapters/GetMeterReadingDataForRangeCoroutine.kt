/*
 * Suspending call that fetches one page of meter reading data for a query string and wraps the
 * response with toRefreshResult.
 */
package meterreading.repository.adapters

import com.seldavan.enecoapp.shared.repository.meterReading.MeterReadingRepositoryImpl
import com.seldavan.enecoapp.shared.repository.util.toRefreshResult

/**
 * The query and page are fixed per instance, so asking for another page takes another instance.
 */
internal class GetMeterReadingDataForRangeCoroutine(
  private val repository: MeterReadingRepositoryImpl,
  private val query: String,
  private val page: Int
) {

  suspend operator fun invoke() =
      repository.client.getMeterReadingData(query, page).toRefreshResult()

}
