package com.seldavan.enecoapp.breakdown.onboarding.viewmodel

/**
 * This class is used to encode the user's intent from the breakdown onboarding messages.
 * At this moment this intent is that the create an energy profile.
 */
enum class HomeAction {
    /**
     * Opens the energy profile onboarding flow.
     */
    START_ENERGY_PROFILE_CREATION_WITHOUT_MANDATE,
    /**
     * Opens energy profile creation directly.
     */
    START_ENERGY_PROFILE_CREATION_WITH_MANDATE
}
