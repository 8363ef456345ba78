package meterreading.repository.adapters

import com.seldavan.enecoapp.shared.core.model.meterReading.ReadingNetworkModel
import com.seldavan.enecoapp.shared.core.model.meterReading.toDatabaseModelList

internal class ReadingNetworkToDatabaseList {

  /**
   * Each reading in the list is converted to a database model using the shared value string.
   */
  operator fun invoke(
    list: List<ReadingNetworkModel>,
    value: String
  ) =
    list.toDatabaseModelList(value)

  companion object {

    val instance = ReadingNetworkToDatabaseList()

  }

}
