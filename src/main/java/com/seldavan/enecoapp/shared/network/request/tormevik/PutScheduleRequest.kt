/*
 * Serializable payload holding a list of TormeVikScheduleNetworkModel entries; without a
 * SerialName annotation they serialize under the property name dailyChargeSettings.
 */
package com.seldavan.enecoapp.shared.network.request.tormevik

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikScheduleNetworkModel
import kotlinx.serialization.Serializable

@Serializable
data class PutScheduleRequest(
    val dailyChargeSettings: List<TormeVikScheduleNetworkModel>
)
