/*
 * Ends onboarding by setting a Done state on navigationState, with the TeldaDor setup flag false
 * unless the caller passes true.
 */
@file:JvmName("OnboardingViewModelKt")

package com.seldavan.enecoapp.onboarding.viewmodel

import com.seldavan.enecoapp.shared.common.model.AppModel

internal fun OnboardingViewModel.openDashboard(
    appModel: AppModel,
    teldaDorSetupSuccess: Boolean = false
) {
    val nextAction = NavigationState.Done(appModel, this, teldaDorSetupSuccess)
    this.navigationState.value = nextAction
}
