/*
 * Serializable gender whose constants are written and read under lower-case names such as "male".
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Suppress("RedundantVisibilityModifier")
@Serializable
public enum class GenderNetworkModel{
  @SerialName( "male" ) MALE,
  @SerialName( "female" ) FEMALE,
  @SerialName( "unknown" ) UNKNOWN,
}
