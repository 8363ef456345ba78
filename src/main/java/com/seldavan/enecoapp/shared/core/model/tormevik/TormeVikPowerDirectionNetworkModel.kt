/*
 * Wire form of power direction, serialized as the SerialName strings such as "Demand" rather than
 * the uppercase constant names.
 */
package com.seldavan.enecoapp.shared.core.model.tormevik

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TormeVikPowerDirectionNetworkModel {
  @SerialName("Demand") DEMAND,
  @SerialName("Production") PRODUCTION,
  @SerialName("Storage") STORAGE
}
