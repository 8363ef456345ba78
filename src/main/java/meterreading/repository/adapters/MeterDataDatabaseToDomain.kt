package meterreading.repository.adapters

import com.seldavan.enecoapp.shared.core.model.meterReading.MeterDataDatabaseModel

internal class MeterDataDatabaseToDomain {

  operator fun invoke(model: MeterDataDatabaseModel) =
    model.toDomainModel()

  companion object {

    val instance = MeterDataDatabaseToDomain()

  }

}
