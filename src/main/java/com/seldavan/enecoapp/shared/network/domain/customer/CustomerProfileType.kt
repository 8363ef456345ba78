/*
 * Customer profile kinds, serialized by camel-case names, with a lenient lookup from text that
 * falls back to UNKNOWN.
 */
package com.seldavan.enecoapp.shared.network.domain.customer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CustomerProfileType(val profile: String) {
    @SerialName("activeEnergy")
    ACTIVE_ENERGY("activeEnergy"),

    @SerialName("nonActive")
    NON_ACTIVE("nonActive"),

    @SerialName("offboarding")
    OFFBOARDING("offboarding"),

    @SerialName("onboardingEnergy")
    ONBOARDING_ENERGY("onboardingEnergy"),

    @SerialName("nonEnergy")
    NON_ENERGY("nonEnergy"),

    @SerialName("unknown")
    UNKNOWN("unknown");

    companion object {
        /**
         * Matches ignoring case, so "NONACTIVE" yields NON_ACTIVE; text matching no entry returns
         * UNKNOWN instead of throwing.
         */
        fun create(profile: String) = entries
            .firstOrNull { it.profile.equals(profile, ignoreCase = true) }
            ?: UNKNOWN
    }
}
