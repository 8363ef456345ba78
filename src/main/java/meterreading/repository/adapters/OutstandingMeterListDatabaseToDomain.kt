package meterreading.repository.adapters

import com.seldavan.enecoapp.shared.core.model.meterReading.OutstandingMeterReadingListDatabaseModel

/**
 * Maps the stored outstanding-readings list model to domain models; holds no state, so one
 * instance is shared.
 */
internal class OutstandingMeterListDatabaseToDomain {

  operator fun invoke(model: OutstandingMeterReadingListDatabaseModel) =
    model.toDomainModels()

  companion object {

    val instance = OutstandingMeterListDatabaseToDomain()

  }

}
