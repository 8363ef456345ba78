package com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador

import kotlinx.serialization.Serializable

/**
 * The thermostat schedule of one day: from each item's start time on, the item's preset holds.
 */
@Serializable
data class TeldaDorSchedule(
    val dayOfWeekId: Int? = null,
    val displayName: String? = null,
    val sortOrder: Int? = null,
    val temperatureSettings: List<Item> = emptyList(),
) {
    @Serializable
    data class Item(
        val id: Int,
        val startTime: String,
        val preSettingId: Int? = null,
    )
}
