package meterreading.repository.adapters

import com.seldavan.enecoapp.shared.core.model.meterReading.OutstandingMeterReadingNetworkModel
import com.seldavan.enecoapp.shared.core.model.meterReading.toDatabaseModelList

internal class OutstandingMeterNetworkToDatabaseList {

  /**
   * All outstanding readings in the list receive the same unique key during conversion to
   * database models.
   */
  operator fun invoke(list: List<OutstandingMeterReadingNetworkModel>, uniqueKey: String) =
    list.toDatabaseModelList(uniqueKey)

  companion object {

    val instance = OutstandingMeterNetworkToDatabaseList()

  }

}
