/*
 * Network form of State whose constants are written and read in JSON as lower-case open and
 * unknown.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Suppress("RedundantVisibilityModifier")
@Serializable
public enum class StateNetworkModel {
  @SerialName( "open" ) OPEN,
  @SerialName( "unknown" ) UNKNOWN,
}
