/*
 * Holds a link URL and token decoded from JSON, copying both as they are, possibly null, into a
 * caller-keyed database model or the domain object.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlinx.serialization.Serializable

@Serializable
data class TormeVikLinkResponseNetworkModel(
    val linkUrl: String? = null,
    val linkToken: String? = null,
) {
  fun toDatabaseModel(uniqueKey: String): TormeVikLinkResponseDatabaseModel =
      TormeVikLinkResponseDatabaseModel().apply {
        _id = uniqueKey
        // The qualified this reads the response's own field, since a bare name inside apply would
        // resolve to the record's property.
        linkUrl = this@TormeVikLinkResponseNetworkModel.linkUrl
        linkToken = this@TormeVikLinkResponseNetworkModel.linkToken
      }

  fun toDomainModel(): TormeVikLinkResponse =
      TormeVikLinkResponse(
          linkUrl = linkUrl,
          linkToken = linkToken,
      )
}
