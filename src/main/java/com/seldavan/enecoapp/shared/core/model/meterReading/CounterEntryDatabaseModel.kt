/*
 * Stores one counter of a meter reading as an embedded Realm object, so it is saved inside the
 * object that owns it; every field is nullable.
 */
package com.seldavan.enecoapp.shared.core.model.meterReading

import com.seldavan.enecoapp.shared.core.model.shared.DecimalAmountDatabaseModel
import io.realm.kotlin.types.EmbeddedRealmObject

open class CounterEntryDatabaseModel : EmbeddedRealmObject {
    var name: String? = null
    var oldValue: Double? = null
    var decimalValue: DecimalAmountDatabaseModel? = null
    var denotation: String? = null
    var isPeak: Boolean? = null
    var isRedelivery: Boolean? = null
    var counterType: String? = null
    var connectionPointEan: String? = null

    /**
     * Copies each field as is; only decimalValue is converted, and a null one stays null.
     */
    fun toDomainModel(): CounterEntry = CounterEntry(
        name = name,
        oldValue = oldValue,
        decimalValue = decimalValue?.toDomainModel(),
        denotation = denotation,
        isPeak = isPeak,
        isRedelivery = isRedelivery,
        counterType = counterType,
        connectionPointEan = connectionPointEan
    )
}
