/*
 * Stores an energy meter's fields as an embedded Realm object and maps them into the domain
 * EnergyMeter.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import io.realm.kotlin.types.EmbeddedRealmObject

class EnergyMeterDatabaseModel : EmbeddedRealmObject {
    var type: String? = null
    var isSmartMeter: Boolean? = null
    var eanCode: String? = null
    var connection: ConnectionDatabaseModel? = null

    /**
     * Fields pass through in constructor order; a null connection stays null instead of being
     * converted.
     */
    fun toDomainModel(): EnergyMeter =
        EnergyMeter(type, isSmartMeter, eanCode, connection?.toDomainModel())
}
