/*
 * Deserialized power sample whose two conversions treat the date differently.
 */
package com.seldavan.enecoapp.shared.core.model.energyinsights

import com.seldavan.enecoapp.shared.modelgeneration.util.LocalDateTimeConverter
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

@Serializable
data class UsageFlowEntryNetworkModel(
    val value: Int? = null,
    val unit: UsageFlowUnitNetworkModel? = null,
    val date: LocalDateTime? = null
) {
    fun toDatabaseModel(): UsageFlowEntryDatabaseModel = UsageFlowEntryDatabaseModel().apply {
        value = this@UsageFlowEntryNetworkModel.value
        unit = this@UsageFlowEntryNetworkModel.unit?.name
        date = this@UsageFlowEntryNetworkModel.date?.let { LocalDateTimeConverter().toDatabase(it) }
    }

    /**
     * The unit is matched by constant name, so WATT maps to WATT; the value string watt plays no
     * part here.
     */
    fun toDomainModel(): UsageFlowEntry = UsageFlowEntry(
        value = value,
        unit = unit?.let { UsageFlowUnit.valueOf(it.toString()) },
        date = date
    )
}
