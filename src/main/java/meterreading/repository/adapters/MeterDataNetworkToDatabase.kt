package meterreading.repository.adapters

import com.seldavan.enecoapp.shared.core.model.meterReading.MeterDataNetworkModel

/**
 * Stateless adapter that builds a database model from a network model plus the extra string passed
 * as value.
 */
internal class MeterDataNetworkToDatabase {

  operator fun invoke(model: MeterDataNetworkModel, value: String) =
    model.toDatabaseModel(value)

  companion object {

    val instance = MeterDataNetworkToDatabase()

  }

}
