/*
 * Serializable onboarding response whose device id defaults to null when the payload omits it,
 * copied into a caller-keyed database model or domain object.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlinx.serialization.Serializable

@Serializable
data class TormeVikOnboardResponseNetworkModel(
    val deviceId: String? = null,
) {
  fun toDatabaseModel(uniqueKey: String): TormeVikOnboardResponseDatabaseModel =
      TormeVikOnboardResponseDatabaseModel().apply {
        _id = uniqueKey
        // The qualified this reads the response's field, not the record's.
        deviceId = this@TormeVikOnboardResponseNetworkModel.deviceId
      }

  fun toDomainModel(): TormeVikOnboardResponse =
      TormeVikOnboardResponse(
          deviceId = deviceId,
      )
}
