/*
 * Holds a named group of text labels read by serialization and converts it into a database model
 * or a domain model. Both paths convert each label through TextLabelNetworkModel's own mapper.
 */
package com.seldavan.enecoapp.shared.core.content

import com.seldavan.enecoapp.shared.modelgeneration.util.ListConverter
import kotlinx.serialization.Serializable

@Serializable
data class TextLabelGroupsNetworkModel(
  val groupName: String? = null,
  val textLabels: List<TextLabelNetworkModel> = emptyList()
) {
  fun toDatabaseModel(): TextLabelGroupsDatabaseModel {
    return TextLabelGroupsDatabaseModel().apply {
      groupName = this@TextLabelGroupsNetworkModel.groupName
      // Each label is converted to its database form first, and the resulting list is then passed
      // to ListConverter for storage.
      textLabels = ListConverter<TextLabelDatabaseModel>().toDatabase(
        this@TextLabelGroupsNetworkModel.textLabels.map { it.toDatabaseModel() }
      )
    }
  }

  fun toDomainModel(): TextLabelGroups {
    return TextLabelGroups(
      groupName = groupName,
      textLabels = textLabels.map { it.toDomainModel() }
    )
  }
}
