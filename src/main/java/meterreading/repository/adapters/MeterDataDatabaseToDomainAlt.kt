package meterreading.repository.adapters

import com.seldavan.enecoapp.shared.core.model.meterReading.MeterDataDatabaseModel

/**
 * Performs the same mapping as MeterDataDatabaseToDomain; each class keeps its own shared
 * instance.
 */
internal class MeterDataDatabaseToDomainAlt {

  operator fun invoke(model: MeterDataDatabaseModel) =
    model.toDomainModel()

  companion object {

    val instance = MeterDataDatabaseToDomainAlt()

  }

}
