package meterreading.repository.adapters

import com.seldavan.enecoapp.shared.core.model.meterReading.MeterDataNetworkModel

/**
 * Performs the same network-to-database mapping as MeterDataNetworkToDatabase, with its own shared
 * instance.
 */
internal class MeterDataNetworkToDatabaseAlt {

    operator fun invoke(model: MeterDataNetworkModel, value: String) =
            model.toDatabaseModel(value)

    companion object {

        val instance = MeterDataNetworkToDatabaseAlt()

    }

}
