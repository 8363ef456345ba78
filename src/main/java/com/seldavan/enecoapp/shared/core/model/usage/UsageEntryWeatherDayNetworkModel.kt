/*
 * Holds one deserialized daily weather reading and maps it to either the database model or the
 * UsageEntryWeatherDay domain model.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.modelgeneration.util.InstantConverter
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class UsageEntryWeatherDayNetworkModel(
    val date: Instant? = null,
    val temp: Float? = null,
) {
    fun toDatabaseModel() = UsageEntryWeatherDayDatabaseModel().apply {
        // A null date stays null, because InstantConverter runs only on a present value.
        date = this@UsageEntryWeatherDayNetworkModel.date?.let { InstantConverter().toDatabase(it) }
        temp = this@UsageEntryWeatherDayNetworkModel.temp
    }

    fun toDomainModel() = UsageEntryWeatherDay(
        date = date, temp
    )
}
