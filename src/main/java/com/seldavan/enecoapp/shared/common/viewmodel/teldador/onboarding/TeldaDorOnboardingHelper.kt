/*
 * Decides when the start screen should open onboarding for this heating feature. A flow of whether
 * the selected account has smart heat and the app enables the feature drives, through
 * transformLatest, a second flow over the configuration. The start view model collects the result
 * and emits an open action for each true value.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding

import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.model.AppModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * This class encapsulates the relevant flows of TeldaDorOnboarding visibility.
 */
internal class TeldaDorOnboardingHelper(
    appModel: AppModel
) {

    private val _hasTeldaDor =
        appModel.modelData.dataFlow.map {
            // Null model data or a missing account counts as false.
            val selectedAccountHasSmartHeat = it?.selectedAccount?.hasSmartHeat == true
            selectedAccountHasSmartHeat && appConfiguration.hasTeldaDor
        }.distinctUntilChanged()

    /**
     * transformLatest cancels the configuration collection as soon as eligibility turns false, so
     * later configuration updates cannot emit after that point; a null configuration yields false.
     */
    val showOnboarding = _hasTeldaDor.transformLatest { hasTeldaDor ->
        if (hasTeldaDor) {
            emitAll(
                appModel.teldaDorModel.getTeldaDorConfiguration(false).map {
                    val configuration = it.actualOrStaleData
                    configuration?.let { config ->
                        config.errors.isEmpty() && config.isActive && !config.isOnboardingPhaseFinished(3)
                    } ?: false
                }
            )
        } else {
            emit(false)
        }
    }.distinctUntilChanged()
}


internal fun StartViewModel.observeTeldaDorOnboardingState(
    model: AppModel
) {
    viewModelScope.launch {
        // Only true emissions open the onboarding; false values are dropped, and every true
        // emission asks for it again.
        TeldaDorOnboardingHelper(model).showOnboarding.filter { it }.collect {
            emitEvent(StartViewModel.Event.Action(StartViewModel.Action.OpenTeldaDorOnboarding))
        }
    }
}
