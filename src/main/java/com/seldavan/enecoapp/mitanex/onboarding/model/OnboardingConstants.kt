/*
 * Holds one string key constant, whose value is the same as its name.
 */
package com.seldavan.enecoapp.mitanex.onboarding.model

object OnboardingConstants {
    const val KEY_ONBOARDING_COMPLETED = "KEY_ONBOARDING_COMPLETED"
}
