/*
 * Serializable customer type. Person and organisation use lower-case wire names, while UNKNOWN has
 * no SerialName and keeps its constant name on the wire.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Suppress("RedundantVisibilityModifier")
@Serializable
public enum class CustomerTypeNetworkModel{
  @SerialName( "person" ) PERSON,
  @SerialName( "organisation" ) ORGANISATION,
  UNKNOWN,
}
