/*
 * Suspending call that fetches readings through the repository's client and turns the response
 * into a refresh result.
 */
package meterreading.repository.adapters

import com.seldavan.enecoapp.shared.repository.meterReading.MeterReadingRepositoryImpl
import com.seldavan.enecoapp.shared.repository.util.toRefreshResult

internal class GetReadingsCoroutine(
  private val repository: MeterReadingRepositoryImpl
) {

  suspend operator fun invoke() =
    repository.client.getReadings().toRefreshResult()

}
