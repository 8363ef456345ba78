/*
 * Stateless adapter that builds a database model from a network meter data model plus the
 * uniqueKey string passed to toDatabaseModel.
 */
package meterreading.repository.adapters

import com.seldavan.enecoapp.shared.core.model.meterReading.MeterDataNetworkModel

internal class MeterDataNetworkToDatabaseAlt {

    operator fun invoke(model: MeterDataNetworkModel, uniqueKey: String) =
            model.toDatabaseModel(uniqueKey)

    companion object {

        val instance = MeterDataNetworkToDatabaseAlt()

    }

}
