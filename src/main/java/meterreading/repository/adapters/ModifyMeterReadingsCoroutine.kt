/*
 * Suspending call that sends the payload string to the client's modifyMeterReadings and returns
 * the response as Any, without toRefreshResult wrapping.
 */
package meterreading.repository.adapters

import com.seldavan.enecoapp.shared.core.model.meterReading.SubmitMeterReadingsResultDatabaseModel
import com.seldavan.enecoapp.shared.repository.meterReading.MeterReadingRepositoryImpl

internal class ModifyMeterReadingsCoroutine(
  private val repository: MeterReadingRepositoryImpl,
  private val payload: String
) {

  suspend operator fun invoke(): Any {
    // Drop cached submit results before sending the changed readings
    repository.cacheProvider.flushClazz(SubmitMeterReadingsResultDatabaseModel::class)
    // If this call throws, the flush above has already run, so the cache stays cleared.
    return repository.client.modifyMeterReadings(payload)
  }

}
