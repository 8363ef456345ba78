/*
 * Suspending call that loads outstanding meter readings from the repository's client and converts
 * the response with toRefreshResult, taking no arguments.
 */
package meterreading.repository.adapters

import com.seldavan.enecoapp.shared.repository.meterReading.MeterReadingRepositoryImpl
import com.seldavan.enecoapp.shared.repository.util.toRefreshResult

internal class GetOutstandingMeterReadingsCoroutine(
  private val repository: MeterReadingRepositoryImpl
) {

  suspend operator fun invoke() =
    repository.client.getOutstandingMeterReadings().toRefreshResult()

}
