package meterreading.repository.adapters

import com.seldavan.enecoapp.shared.core.model.meterReading.ReadingNetworkModel
import com.seldavan.enecoapp.shared.core.model.meterReading.toDatabaseModelList

internal class ReadingNetworkToDatabaseList {

  /**
   * Each reading in the list is converted to a database model using the shared unique key.
   */
  operator fun invoke(
    list: List<ReadingNetworkModel>,
    uniqueKey: String
  ) =
    list.toDatabaseModelList(uniqueKey)

  companion object {

    val instance = ReadingNetworkToDatabaseList()

  }

}
