/*
 * Converts a serializable day schedule into a database model or a domain model; the database side
 * stores the day by name and packs settings through ListConverter.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import com.seldavan.enecoapp.shared.core.model.shared.DayOfWeek
import com.seldavan.enecoapp.shared.core.model.shared.DayOfWeekNetworkModel
import com.seldavan.enecoapp.shared.modelgeneration.util.ListConverter
import kotlinx.serialization.Serializable

@Serializable
data class TormeVikScheduleNetworkModel(
    val day: DayOfWeekNetworkModel? = null,
    val departureTime: String? = null,
    val chargeModeSettings: List<TormeVikChargeModeNetworkModel> = emptyList()
) {
    fun toDatabaseModel(): TormeVikScheduleDatabaseModel {
        return TormeVikScheduleDatabaseModel().apply {
            day = this@TormeVikScheduleNetworkModel.day?.name
            departureTime = this@TormeVikScheduleNetworkModel.departureTime
            // Each setting is mapped to its database model first, so the converter receives
            // database models, not network ones.
            chargeModeSettings = ListConverter<TormeVikChargeModeDatabaseModel>()
                .toDatabase(this@TormeVikScheduleNetworkModel.chargeModeSettings.map { it.toDatabaseModel() })
        }
    }

    /**
     * The day is matched to DayOfWeek by its string form, so that string must equal a DayOfWeek
     * name.
     */
    fun toDomainModel(): TormeVikSchedule {
        return TormeVikSchedule(
            day?.let { DayOfWeek.valueOf(it.toString()) },
            departureTime,
            chargeModeSettings.map { it.toDomainModel() }
        )
    }
}
