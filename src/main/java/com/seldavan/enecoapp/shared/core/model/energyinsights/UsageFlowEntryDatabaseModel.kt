/*
 * Holds one power sample embedded in a parent Realm object and converts it into a UsageFlowEntry,
 * reading the unit by constant name and the time through LocalDateTimeConverter.
 */
package com.seldavan.enecoapp.shared.core.model.energyinsights

import com.seldavan.enecoapp.shared.modelgeneration.util.LocalDateTimeConverter
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant

open class UsageFlowEntryDatabaseModel : EmbeddedRealmObject {
    var value: Int? = null
    var unit: String? = null
    var date: RealmInstant? = null

    fun toDomainModel(): UsageFlowEntry = UsageFlowEntry(
        value = value,
        unit = unit?.let { UsageFlowUnit.valueOf(it) },
        date = date?.let { LocalDateTimeConverter().toDomainModel(it) }
    )
}
