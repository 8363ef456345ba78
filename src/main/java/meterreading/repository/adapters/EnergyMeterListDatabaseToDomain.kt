package meterreading.repository.adapters

import com.seldavan.enecoapp.shared.core.model.meterReading.EnergyMeterListDatabaseModel

internal class EnergyMeterListDatabaseToDomain {

  operator fun invoke(model: EnergyMeterListDatabaseModel) =
    model.toDomainModels()

  companion object {

    // One shared object is enough, since the class holds no state.
    val instance = EnergyMeterListDatabaseToDomain()

  }

}
