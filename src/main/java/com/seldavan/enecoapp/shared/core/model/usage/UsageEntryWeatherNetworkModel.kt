/*
 * Holds one weather entry decoded from JSON and turns it into either a mutable database record or
 * a domain object. Every field defaults to null, so JSON with missing keys still decodes, and both
 * conversions keep nulls as nulls, calling nested converters only on sub-objects that are present.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.modelgeneration.util.InstantConverter
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable
import kotlinx.datetime.serializers.InstantIso8601Serializer

@Serializable
data class UsageEntryWeatherNetworkModel(
    @Serializable(with = InstantIso8601Serializer::class)
    val date: Instant? = null,
    val location: UsageEntryWeatherLocationNetworkModel? = null,
    val temp: Float? = null,
    val windSpeed: Float? = null,
    val sunshine: Float? = null,
    val coldestDay: UsageEntryWeatherDayNetworkModel? = null,
    val warmestDay: UsageEntryWeatherDayNetworkModel? = null,
    val sunniestDay: UsageEntryWeatherSunshineDayNetworkModel? = null,
    val radiation: Float? = null
) {
    fun toDatabaseModel(): UsageEntryWeatherDatabaseModel {
        // Inside apply the receiver is the database model, which has fields with the same names,
        // so the qualified this is needed to read this object's values instead of the new
        // record's.
        return UsageEntryWeatherDatabaseModel().apply {
            // Only storage passes the date through InstantConverter; the domain copy keeps the
            // Instant as it is.
            date = this@UsageEntryWeatherNetworkModel.date?.let { InstantConverter().toDatabase(it) }
            location = this@UsageEntryWeatherNetworkModel.location?.toDatabaseModel()
            temp = this@UsageEntryWeatherNetworkModel.temp
            windSpeed = this@UsageEntryWeatherNetworkModel.windSpeed
            sunshine = this@UsageEntryWeatherNetworkModel.sunshine
            coldestDay = this@UsageEntryWeatherNetworkModel.coldestDay?.toDatabaseModel()
            warmestDay = this@UsageEntryWeatherNetworkModel.warmestDay?.toDatabaseModel()
            sunniestDay = this@UsageEntryWeatherNetworkModel.sunniestDay?.toDatabaseModel()
            radiation = this@UsageEntryWeatherNetworkModel.radiation
        }
    }

    fun toDomainModel(): UsageEntryWeather {
        return UsageEntryWeather(
            date = date,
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
}
