/*
 * A serialized text label whose six nullable fields default to null, so missing keys decode as
 * null. It copies those fields unchanged into either a database model or a domain model.
 */
package com.seldavan.enecoapp.shared.core.content

import kotlinx.serialization.Serializable

@Serializable
data class TextLabelNetworkModel(
  val filter: String? = null,
  val key: String? = null,
  val value: String? = null,
  val type: String? = null,
  val url: String? = null,
  val language: String? = null
) {
  /**
   * Builds an empty database model, then assigns each field inside apply, which relies on that
   * model having a no-argument constructor and mutable properties.
   */
  fun toDatabaseModel(): TextLabelDatabaseModel {
    return TextLabelDatabaseModel().apply {
      filter = this@TextLabelNetworkModel.filter
      key = this@TextLabelNetworkModel.key
      value = this@TextLabelNetworkModel.value
      type = this@TextLabelNetworkModel.type
      url = this@TextLabelNetworkModel.url
      language = this@TextLabelNetworkModel.language
    }
  }

  fun toDomainModel(): TextLabel {
    return TextLabel(
      filter = filter,
      key = key,
      value = value,
      type = type,
      url = url,
      language = language
    )
  }
}
