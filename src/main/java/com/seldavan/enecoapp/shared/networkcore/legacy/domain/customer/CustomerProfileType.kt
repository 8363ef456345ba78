/*
 * Maps customer profile strings to enum constants, either through serialization names or through a
 * lenient lookup that falls back to UNKNOWN.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CustomerProfileType(val profile: String) {
    @SerialName("activeEnergy") ACTIVE_ENERGY("activeEnergy"),
    @SerialName("nonActive") NON_ACTIVE("nonActive"),
    @SerialName("offboarding") OFFBOARDING("offboarding"),
    @SerialName("onboardingEnergy") ONBOARDING_ENERGY("onboardingEnergy"),
    @SerialName("nonEnergy") NON_ENERGY("nonEnergy"),
    /**
     * UNKNOWN is also the fallback result of create.
     */
    @SerialName("unknown") UNKNOWN("unknown");

    companion object {
        /**
         * Compares ignoring case, so "ACTIVEENERGY" yields ACTIVE_ENERGY, while an unmatched or
         * empty string yields UNKNOWN rather than throwing.
         */
        fun create(profile: String): CustomerProfileType {
            return enumValues<CustomerProfileType>().find {
                it.profile.equals(profile, true)
            } ?: CustomerProfileType.UNKNOWN

        }
    }
}
