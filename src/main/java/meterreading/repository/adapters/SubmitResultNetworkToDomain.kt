/*
 * Stateless adapter that maps a network submit-result model straight to domain form, with no
 * database model in between.
 */
package meterreading.repository.adapters

import com.seldavan.enecoapp.shared.core.model.meterReading.SubmitMeterReadingsResultNetworkModel

internal class SubmitResultNetworkToDomain {

  operator fun invoke(model: SubmitMeterReadingsResultNetworkModel) =
    model.toDomainModel()

  companion object {

    val instance = SubmitResultNetworkToDomain()

  }

}
