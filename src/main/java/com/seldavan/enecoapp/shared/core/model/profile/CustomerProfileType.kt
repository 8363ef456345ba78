/*
 * Lists the customer profile kinds, each paired with a text code held in profile that matches the
 * network enum's wire names.
 */
package com.seldavan.enecoapp.shared.core.model.profile

@Suppress("RedundantVisibilityModifier")
public enum class CustomerProfileType(public val profile: String){
  ACTIVE_ENERGY ("activeEnergy"),
  NON_ACTIVE ("nonActive"),
  OFFBOARDING ("offboarding"),
  ONBOARDING_ENERGY ("onboardingEnergy"),
  NON_ENERGY ("nonEnergy"),
  UNKNOWN ("unknown"),
}
