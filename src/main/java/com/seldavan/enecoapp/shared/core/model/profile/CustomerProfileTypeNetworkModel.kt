/*
 * Serializable counterpart of the profile type. Its SerialName values match the profile strings of
 * the domain enum, so both enums use the same text codes.
 */
package com.seldavan.enecoapp.shared.core.model.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Suppress("RedundantVisibilityModifier")
@Serializable
public enum class CustomerProfileTypeNetworkModel{
  @SerialName( "activeEnergy" ) ACTIVE_ENERGY,
  @SerialName( "nonActive" ) NON_ACTIVE,
  @SerialName( "offboarding" ) OFFBOARDING,
  @SerialName( "onboardingEnergy" ) ONBOARDING_ENERGY,
  @SerialName( "nonEnergy" ) NON_ENERGY,
  @SerialName( "unknown" ) UNKNOWN,
}
