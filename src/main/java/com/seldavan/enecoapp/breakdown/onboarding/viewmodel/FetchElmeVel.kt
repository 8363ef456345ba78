package com.seldavan.enecoapp.breakdown.onboarding.viewmodel

/**
 * Passes false to the model's fetch; what the flag selects is decided inside elmeVelModel.
 */
suspend fun BreakdownOnboardingViewModel.fetchElmeVel() =
    appModel.elmeVelModel.fetchElmeVel(false)
