/*
 * Serializable usage response holding metadata, usage items and text labels. It converts either to
 * a Realm object whose _id the caller supplies, or directly to the domain Usage.
 */
package com.seldavan.enecoapp.shared.core.model.usage

import com.seldavan.enecoapp.shared.core.model.shared.LabelDatabaseModel
import com.seldavan.enecoapp.shared.core.model.shared.LabelNetworkModel
import com.seldavan.enecoapp.shared.modelgeneration.util.ListConverter
import kotlinx.serialization.Serializable

@Serializable
data class UsageNetworkModel(
    val metadata: UsageMetadataNetworkModel? = null,
    val usages: List<UsageItemNetworkModel> = listOf(),
    val content: List<LabelNetworkModel> = listOf(),
) {
    /**
     * The caller chooses the stored _id, so the same uniqueKey given for two responses produces
     * two objects with the same _id.
     */
    fun toDatabaseModel(uniqueKey: String): UsageDatabaseModel = UsageDatabaseModel().also { model ->
        model._id = uniqueKey
        model.metadata = this.metadata?.toDatabaseModel()
        // Each item is first converted to its database form, and ListConverter then turns the
        // plain list into the Realm list the model stores; content follows the same two steps.
        model.usages = ListConverter<UsageItemDatabaseModel>().toDatabase(this.usages.map { it.toDatabaseModel() })
        model.content = ListConverter<LabelDatabaseModel>().toDatabase(this.content.map { it.toDatabaseModel() })
    }

    fun toDomainModel(): Usage = Usage(
        metadata = this.metadata?.toDomainModel(),
        usages = this.usages.map { it.toDomainModel() },
        content = this.content.map { it.toDomainModel() },
    )
}
