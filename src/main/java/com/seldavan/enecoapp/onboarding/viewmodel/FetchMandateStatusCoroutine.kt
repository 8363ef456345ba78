/*
 * Shows a loading state, then collects the mandates flow from appModel and picks the next
 * onboarding screen depending on whether any digital mandate is accepted or valid. Emissions
 * without data are skipped. Each remaining emission is reduced to one boolean that sets
 * navigationState, so a flow that emits several times can set navigation several times. Any
 * exception thrown while fetching or collecting routes to Notifications and sets a server error
 * state.
 */
package com.seldavan.enecoapp.onboarding.viewmodel

import androidx.lifecycle.viewModelScope
import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.shared.core.model.mandate.MandateStatus
import com.seldavan.enecoapp.shared.core.model.mandate.MandateType
import com.seldavan.enecoapp.shared.networkcore.api.client.FailureKind
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logging.AppLogger

fun OnboardingViewModel.fetchMandateStatus() {
    viewModelScope.launch {
        uiState.value = UIState.Loading()
        try {
            AppLogger.d("Onboarding: allowElmeVelCreation remote function")
            appModel.mandate.getMandates(forceFetchLatest = false).filter {
                it.data != null
            }.map {
                // Null data was already filtered out above, so orEmpty is only a fallback; for
                // example, a DIGITAL_MANDATE with status VALID gives true, while one with any
                // other status gives false.
                it.data.orEmpty().filter { mandate ->
                    mandate.type == MandateType.DIGITAL_MANDATE &&
                            (mandate.status == MandateStatus.ACCEPTED || mandate.status == MandateStatus.VALID)
                }.isNotEmpty()
            }.collect { mandateStatus ->
                if (mandateStatus) {
                    AppLogger.d("Onboarding: to discount")
                    navigationState.value = NavigationState.NoConsumers(appModel, this@fetchMandateStatus)
                } else {
                    AppLogger.d("Onboarding: to official ID")
                    navigationState.value = NavigationState.OfficialID(appModel, this@fetchMandateStatus)
                }
            }
        } catch (e: Exception) {
            // Navigation is set before the error state, and both happen whether the failure came
            // from getMandates or from the collector.
            AppLogger.e(e, "Onboarding: Exception in fetchMandateStatus, to Notifications")
            navigationState.value = NavigationState.Notifications(appModel, this@fetchMandateStatus)
            uiState.value = UIState.Error(failureKind = FailureKind.SERVER)
        }
    }
}
