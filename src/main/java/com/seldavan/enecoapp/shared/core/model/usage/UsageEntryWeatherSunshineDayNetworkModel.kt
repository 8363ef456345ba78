/*
 * Holds one day's sunshine value as decoded from the network and maps it to either the database
 * model or the domain model.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.modelgeneration.util.InstantConverter
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class UsageEntryWeatherSunshineDayNetworkModel(
    val date: Instant? = null,
    val sunshine: Float? = null
) {
    fun toDatabaseModel(): UsageEntryWeatherSunshineDayDatabaseModel {
        return UsageEntryWeatherSunshineDayDatabaseModel().apply {
            // A null date skips InstantConverter and stays null, while the domain mapping below
            // keeps the Instant unconverted.
            date = this@UsageEntryWeatherSunshineDayNetworkModel.date?.let { InstantConverter().toDatabase(it) }
            sunshine = this@UsageEntryWeatherSunshineDayNetworkModel.sunshine
        }
    }

    fun toDomainModel(): UsageEntryWeatherSunshineDay {
        return UsageEntryWeatherSunshineDay(
            date = date,
            sunshine = sunshine
        )
    }
}
