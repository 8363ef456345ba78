/*
 * Embedded Realm form of an entry's weather summary, converted field by field into
 * UsageEntryWeather.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.modelgeneration.util.InstantConverter
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant

class UsageEntryWeatherDatabaseModel : EmbeddedRealmObject {
    var date: RealmInstant? = null
    var location: UsageEntryWeatherLocationDatabaseModel? = null
    var temp: Float? = null
    var windSpeed: Float? = null
    var sunshine: Float? = null
    /**
     * The coldest and warmest day share one type, while the sunniest day has its own type that
     * holds a date and a sunshine value.
     */
    var coldestDay: UsageEntryWeatherDayDatabaseModel? = null
    var warmestDay: UsageEntryWeatherDayDatabaseModel? = null
    var sunniestDay: UsageEntryWeatherSunshineDayDatabaseModel? = null
    var radiation: Float? = null

    /**
     * Float readings are copied as is; nested objects go through their own mappers and stay null
     * when absent.
     */
    fun toDomainModel(): UsageEntryWeather = UsageEntryWeather(
        date = date?.let { InstantConverter().toDomainModel(it) },
        location = location?.toDomainModel(),
        temp = temp,
        windSpeed = windSpeed,
        sunshine = sunshine,
        coldestDay = coldestDay?.toDomainModel(),
        warmestDay = warmestDay?.toDomainModel(),
        sunniestDay = sunniestDay?.toDomainModel(),
        radiation = radiation
    )
}
