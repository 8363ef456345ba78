/*
 * Decides which breakdown onboarding widget state the home screen shows, and turns the widget's
 * buttons into navigation actions. Mandate updates flow through homeWidgetStateFlow, which
 * switches to checkIsPotentialBreakdownUser once an insights mandate is given. That inner flow
 * maps each mandate result to a state and may call checkElmeVelPresent for an energy profile
 * lookup. Every public LiveData is derived from homeWidgetState. createElmeVel and enableBreakdown
 * post a HomeAction, which startBreakdownOnboarding maps to an activity.
 */
package com.seldavan.enecoapp.breakdown.onboarding.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.seldavan.enecoapp.breakdown.profile.ElmeVelActivity
import com.seldavan.enecoapp.breakdown.profile.onboarding.ElmeVelOnboardingActivity
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.domain.isPotentialBreakdownUser
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import logging.AppLogger

/**
 * View model used for breakdown onboarding of users.
 */
class BreakdownOnboardingViewModel constructor(
    private val appModel: AppModel
) : BaseViewModel() {

    /**
     * Written with .value, so createElmeVel and enableBreakdown must run on the main thread.
     */
    val homeAction = MutableLiveData<HomeAction>()

    /**
     * Emits true only when an insights mandate is present and given. The distinctUntilChanged and
     * filter pair means the inner flow starts only on a switch to true. For example, emissions
     * false, true, true start it once. A later false is dropped, so the running inner flow keeps
     * going. The final distinctUntilChanged suppresses repeated states from repeated mandate
     * emissions.
     */
    private val homeWidgetStateFlow: Flow<BreakdownOnboardingWidgetState?> =
        appModel.mandate.getMandates(false)
            .map { result ->
                result.actualOrStaleData?.firstOrNull { mandate ->
                    mandate.mandateType == Mandate.MandateType.INSIGHTS
                }?.hasGivenMandate() ?: false
            }
            .distinctUntilChanged()
            .filter { it }
            .flatMapLatest {
                checkIsPotentialBreakdownUser()
            }
            .distinctUntilChanged()

    /**
     * asLiveData collects the flow only while homeWidgetState (or a LiveData mapped from it) has
     * an active observer.
     */
    val homeWidgetState: LiveData<BreakdownOnboardingWidgetState?> = homeWidgetStateFlow.asLiveData()

    val showCustomerServiceBanner: Boolean = appConfiguration.hasDashboardCustomerServiceBanner

    /**
     * A null state hides the widget.
     */
    val showBreakDownWelcomeWidget: LiveData<Boolean> = homeWidgetState.map { state ->
            state?.widgetVisible ?: false
        }

    /**
     * The switch is shown for NO_MANDATE_NO_ENERGY_PROFILE and for no other state.
     */
    val switchVisible: LiveData<Boolean> = homeWidgetState.map { state ->
            state == BreakdownOnboardingWidgetState.NO_MANDATE_NO_ENERGY_PROFILE
        }

    /**
     * Emits the widget state derived from the user's data and the breakdown mandate.
     */
    private fun checkIsPotentialBreakdownUser(): Flow<BreakdownOnboardingWidgetState?> {
        return appModel.mandate.getMandates(false)
            .map { result ->
                val isPotentialBreakdownUser = appModel.data?.isPotentialBreakdownUser()
                AppLogger.i("User appModel.data.isPotentialBreakdownUser $isPotentialBreakdownUser")
                // The value is nullable. Both a null appModel.data and false fall through to the
                // mandate check.
                if (isPotentialBreakdownUser == true) {
                    BreakdownOnboardingWidgetState.NO_MANDATE_NO_ENERGY_PROFILE
                } else {
                    val mandates: List<Mandate>? = result.actualOrStaleData

                    // No mandate data, neither fresh nor stale, means nothing can be shown yet.
                    if (mandates == null) {
                        BreakdownOnboardingWidgetState.NOT_AVAILABLE
                    } else {
                        val breakdownMandate = mandates.firstOrNull { mandate ->
                            mandate.mandateType == Mandate.MandateType.BREAKDOWN
                        }

                        if (breakdownMandate?.hasGivenMandate() == true) {
                            // This works inside map because the map lambda is suspending. The
                            // fetch runs again for every mandate emission that reaches this
                            // branch.
                            checkElmeVelPresent()
                        } else {
                            BreakdownOnboardingWidgetState.NOT_AVAILABLE
                        }
                    }
                }
            }
    }

    /**
     * Checks for presence of an energy profile.
     * Returns null when the request fails for another reason than the profile not being found.
     */
    private suspend fun checkElmeVelPresent(): BreakdownOnboardingWidgetState? {
        AppLogger.i("Check for presence of energy profile.")
        val result = executeSuspend { appModel.elmeVelModel.fetchElmeVel(false) }
        return when (result) {
            is Success -> {
                AppLogger.i("Energy profile found.")
                BreakdownOnboardingWidgetState.READY
            }
            is Failure -> {
                // Any failure other than not found gives null, which showBreakDownWelcomeWidget
                // turns into a hidden widget.
                if (result.notFound()) {
                    AppLogger.i("Energy profile not found.")
                    BreakdownOnboardingWidgetState.NO_ENERGY_PROFILE
                } else null
            }
        }
    }

    fun createElmeVel() {
        homeAction.value = HomeAction.START_ENERGY_PROFILE_CREATION_WITH_MANDATE

    }

    fun enableBreakdown() {
        homeAction.value = HomeAction.START_ENERGY_PROFILE_CREATION_WITHOUT_MANDATE
    }

    companion object {

        /**
         * Starts the activity matching the given action to help a user create an energy profile.
         */
        fun startBreakdownOnboarding(homeAction: HomeAction, context: Context) {
            // The when covers both HomeAction values, so each action starts exactly one activity.
            when (homeAction) {
                HomeAction.START_ENERGY_PROFILE_CREATION_WITHOUT_MANDATE -> {
                    context.startActivity(Intent(context, ElmeVelOnboardingActivity::class.java))
                }
                HomeAction.START_ENERGY_PROFILE_CREATION_WITH_MANDATE -> {
                    context.startActivity(Intent(context, ElmeVelActivity::class.java))
                }
            }
        }
    }
}
