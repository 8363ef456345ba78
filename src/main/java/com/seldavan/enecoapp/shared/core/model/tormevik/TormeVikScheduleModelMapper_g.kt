/*
 * Converts a domain schedule to its network form, keeping nulls: a null day stays null, and each
 * charge mode maps one by one.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import com.seldavan.enecoapp.shared.core.model.shared.toNetworkModel

fun TormeVikSchedule.toNetworkModel(): TormeVikScheduleNetworkModel {
    return TormeVikScheduleNetworkModel(
        day = day?.toNetworkModel(),
        departureTime = departureTime,
        chargeModeSettings = chargeModeSettings.map { it.toNetworkModel() }
    )
}
