package meterreading.repository.adapters

import com.seldavan.enecoapp.shared.core.model.meterReading.EnergyMeterNetworkModel
import com.seldavan.enecoapp.shared.core.model.meterReading.toDatabaseModelList

internal class EnergyMeterNetworkToDatabaseList {

  /**
   * Converts every network meter in the list to a database model, handing each the same unique
   * key.
   */
  operator fun invoke(
    list: List<EnergyMeterNetworkModel>,
    uniqueKey: String
  ) =
    list.toDatabaseModelList(uniqueKey)

  companion object {

    val instance = EnergyMeterNetworkToDatabaseList()

  }

}
