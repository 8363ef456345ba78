/*
 * Suspending call that asks the repository's client for meters matching the query given at
 * construction and wraps the response with toRefreshResult.
 */
package meterreading.repository.adapters

import com.seldavan.enecoapp.shared.repository.meterReading.MeterReadingRepositoryImpl
import com.seldavan.enecoapp.shared.repository.util.toRefreshResult

internal class GetMetersCoroutine(
  private val repository: MeterReadingRepositoryImpl,
  private val query: String
) {

  suspend operator fun invoke() =
    repository.client.getMeters(query).toRefreshResult()

}
