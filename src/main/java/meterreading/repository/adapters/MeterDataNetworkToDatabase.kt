package meterreading.repository.adapters

import com.seldavan.enecoapp.shared.core.model.meterReading.MeterDataNetworkModel

/**
 * Stateless adapter that builds a database model from a network model plus the extra string passed
 * as uniqueKey.
 */
internal class MeterDataNetworkToDatabase {

  operator fun invoke(model: MeterDataNetworkModel, uniqueKey: String) =
    model.toDatabaseModel(uniqueKey)

  companion object {

    val instance = MeterDataNetworkToDatabase()

  }

}
