/*
 * Embedded Realm form of the sunniest day, a date with its sunshine value, mapped to
 * UsageEntryWeatherSunshineDay with the date converted from RealmInstant through InstantConverter.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.modelgeneration.util.InstantConverter
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant

class UsageEntryWeatherSunshineDayDatabaseModel : EmbeddedRealmObject {
    var date: RealmInstant? = null
    var sunshine: Float? = null

    fun toDomainModel(): UsageEntryWeatherSunshineDay = UsageEntryWeatherSunshineDay(
        date = date?.let { InstantConverter().toDomainModel(it) },
        sunshine = sunshine
    )
}
