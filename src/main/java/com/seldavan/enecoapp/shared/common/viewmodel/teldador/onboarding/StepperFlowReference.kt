/*
 * Lets callers invoke the view model like a function, with each call forwarding the preset setting
 * to stepperFlow.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationPreSetting

class StepperFlowReference(private val viewModel: TeldadorOnboardingViewModelImpl) {

    operator fun invoke(setting: TeldaDorConfigurationPreSetting) = viewModel.stepperFlow(setting)
}
