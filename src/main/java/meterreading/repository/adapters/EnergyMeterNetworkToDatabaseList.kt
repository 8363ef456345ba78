package meterreading.repository.adapters

import com.seldavan.enecoapp.shared.core.model.meterReading.EnergyMeterNetworkModel
import com.seldavan.enecoapp.shared.core.model.meterReading.toDatabaseModelList

internal class EnergyMeterNetworkToDatabaseList {

  /**
   * Converts every network meter in the list to a database model, handing each the same value
   * string.
   */
  operator fun invoke(
    list: List<EnergyMeterNetworkModel>,
    value: String
  ) =
    list.toDatabaseModelList(value)

  companion object {

    val instance = EnergyMeterNetworkToDatabaseList()

  }

}
