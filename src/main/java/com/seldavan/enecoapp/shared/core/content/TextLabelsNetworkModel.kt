/*
 * Serializable label groups, convertible to a storage record under the caller's key or to the
 * domain model, group by group.
 */
package com.seldavan.enecoapp.shared.core.content

import com.seldavan.enecoapp.shared.modelgeneration.util.ListConverter
import kotlinx.serialization.Serializable

@Serializable
data class TextLabelsNetworkModel(
    val textLabelGroups: List<TextLabelGroupsNetworkModel> = emptyList()
) {
    fun toDatabaseModel(uniqueKey: String): TextLabelsDatabaseModel = TextLabelsDatabaseModel().apply {
        _id = uniqueKey
        // The qualified this picks the network list, not the record's own field of the same name.
        textLabelGroups = ListConverter<TextLabelGroupsDatabaseModel>().toDatabase(this@TextLabelsNetworkModel.textLabelGroups.map {it.toDatabaseModel()})
    }

    fun toDomainModel(): TextLabels = TextLabels(
        textLabelGroups = textLabelGroups.map { it.toDomainModel() }
    )
}
