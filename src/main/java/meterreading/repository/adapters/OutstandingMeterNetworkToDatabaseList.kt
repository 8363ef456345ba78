package meterreading.repository.adapters

import com.seldavan.enecoapp.shared.core.model.meterReading.OutstandingMeterReadingNetworkModel
import com.seldavan.enecoapp.shared.core.model.meterReading.toDatabaseModelList

internal class OutstandingMeterNetworkToDatabaseList {

  /**
   * All outstanding readings in the list receive the same value string during conversion to
   * database models.
   */
  operator fun invoke(list: List<OutstandingMeterReadingNetworkModel>, value: String) =
    list.toDatabaseModelList(value)

  companion object {

    val instance = OutstandingMeterNetworkToDatabaseList()

  }

}
