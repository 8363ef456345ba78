package meterreading.repository.adapters

import com.seldavan.enecoapp.shared.core.model.meterReading.SubmitMeterReadingsResultNetworkModel

/**
 * Performs the same mapping as SubmitResultNetworkToDomain, with a separate shared instance.
 */
internal class SubmitResultNetworkToDomainAlt {

  operator fun invoke(model: SubmitMeterReadingsResultNetworkModel) =
    model.toDomainModel()

  companion object {

    val instance = SubmitResultNetworkToDomainAlt()

  }

}
