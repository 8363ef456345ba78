/*
 * Maps a deserialized usage record into a mutable database model or an immutable UsageItem,
 * delegating each part to its own converter and keeping an absent period or summary null.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.modelgeneration.util.ListConverter
import kotlinx.serialization.Serializable

@Serializable
data class UsageItemNetworkModel(
    val period: UsagePeriodNetworkModel? = null,
    val entries: List<UsageEntryNetworkModel> = listOf(),
    val summary: UsageSummaryNetworkModel? = null
) {
    fun toDatabaseModel(): UsageItemDatabaseModel = UsageItemDatabaseModel().also {
        model ->
        model.period = this.period?.toDatabaseModel()

        // Each entry is converted first, then ListConverter turns the whole list into its stored
        // form.
        model.entries = ListConverter<UsageEntryDatabaseModel>().toDatabase(
            this.entries.map { usageEntryNetworkModel ->
                usageEntryNetworkModel.toDatabaseModel()
            }
        )

        model.summary = this.summary?.toDatabaseModel()
    }

    /**
     * Unlike the database path, entries stay a plain mapped list here.
     */
    fun toDomainModel(): UsageItem = UsageItem(
        period = this.period?.toDomainModel(),
        entries = this.entries.map { usageEntryNetworkModel ->
            usageEntryNetworkModel.toDomainModel()
        },
        summary = this.summary?.toDomainModel()
    )
}
