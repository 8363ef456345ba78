/*
 * Drives onboarding navigation by publishing NavigationState values into a LiveData that the
 * screen observes. Page advancing goes through next, which builds a state from the current page
 * tag and lets that state move on. The mandate check waits for the first successful mandate list
 * that holds both the insights and ISMA mandates, then picks RequireMandate or Notifications.
 * checkTeldaDor either opens the dashboard directly or, when both the selected account and the app
 * configuration allow it, follows the shared TeldaDor onboarding output. The loading flag and the
 * next button label are derived from navigationState and isLastPage.
 */
package com.seldavan.enecoapp.onboarding.viewmodel

import logging.AppLogger
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.resources.ContextProvider
import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.common.viewmodelsupport.UIState
import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldadorOnboardingViewModel
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class OnboardingViewModel(
    private val appModel: AppModel,
    private val contextProvider: ContextProvider,
    private val teldaDorCommonViewModel: TeldadorOnboardingViewModel
) : BaseViewModel() {

    val activePageIndex = MutableLiveData(0)

    private val isLastPage = MutableLiveData(false)

    /**
     * Recomputed whenever isLastPage changes: true gives the begin label and false the next label,
     * so with the initial false the first page shows next.
     */
    val nextButtonText = isLastPage.map {
        if (it) {
            contextProvider.context.getString(R.string.l_general_button_begin)
        } else {
            contextProvider.context.getString(R.string.l_general_button_next)
        }
    }

    /**
     * Starts without a value, so observers and the derived loading flag get nothing until the
     * first state is assigned.
     */
    val navigationState = MutableLiveData<NavigationState>()

    // States during which the loading indicator stays visible
    val showPersistentLoadingState = navigationState.map { state ->
        state is NavigationState.AccountSelected ||
                state is NavigationState.LoggedIn ||
                state is NavigationState.MandateAcceptedRejected ||
                state is NavigationState.NoticationsConfigured ||
                state is NavigationState.Notifications ||
                state is NavigationState.RequireLogin ||
                state is NavigationState.RequireMandate ||
                state is NavigationState.RequireSelectAddress ||
                state is NavigationState.TeldaDor
    }

    // Only successful mandate results are passed on
    private val mandateFlow = appModel.mandate.getMandates(false)
        .filterIsInstance<CommonDataContainer.Success<List<Mandate>>>()
        .distinctUntilChanged()

    /**
     * The `== true` turns a missing model, missing account or null flag into false.
     */
    private val hasTeldaDor: Boolean
        get() = appModel.data?.selectedAccount?.hasSmartHeat == true

    /**
     * Read from the global configuration on each access, not cached.
     */
    val hasLorveZo: Boolean
        get() = appConfiguration.hasLorveZo

    private fun toMandateOrNotificationsIfAlreadyAcceptedOrRejected(
        insightsMandate: Mandate,
        ismaMandate: Mandate
    ) {
        // A single pending mandate is enough to go to RequireMandate; both flags are passed on so
        // the state gets which of the two is pending.
        val hasInsightsNoticeToAccept = insightsMandate.isNotAcceptedYet()
        val hasIsmaNoticeToAccept = ismaMandate.isNotAcceptedYet()

        if (hasInsightsNoticeToAccept || hasIsmaNoticeToAccept) {
            AppLogger.d("Onboarding: mandate and/or usage not accepted/rejected, to RequireMandate")
            navigationState.value = NavigationState.RequireMandate(
                appModel,
                this,
                hasInsightsNoticeToAccept,
                hasIsmaNoticeToAccept
            )
        } else {
            AppLogger.d("Onboarding: Mandate present, to Notifications")
            navigationState.value = NavigationState.Notifications(appModel, this)
        }
    }

    fun checkTeldaDor() {
        if (hasTeldaDor && appConfiguration.hasTeldaDor) {
            // The loading state is set before collecting, and Loading outputs plus repeats are
            // dropped, so each distinct settled output reroutes once and collection keeps
            // following later outputs.
            baseScope.launch {
                uiState.value = UIState.Loading()
                teldaDorCommonViewModel.output
                    .filterNot { it is TeldadorOnboardingViewModel.Output.Loading }
                    .distinctUntilChanged()
                    .collect {
                        when (it) {
                            is TeldadorOnboardingViewModel.Output.Onboarding -> {
                                // Finished onboarding opens the dashboard; unfinished onboarding
                                // routes to the TeldaDor state instead.
                                if (it.isFinished) {
                                    openDashboard(appModel)
                                } else {
                                    navigationState.value =
                                        NavigationState.TeldaDor(appModel, this@OnboardingViewModel)
                                }
                            }
                            else -> {
                                // Any settled output other than Onboarding goes straight to the
                                // dashboard.
                                openDashboard(appModel)
                            }
                        }
                    }
            }
        } else {
            // If either the account or the configuration lacks TeldaDor, the dashboard opens at
            // once without a loading state.
            openDashboard(appModel)
        }
    }

    fun fetchMandateStatus() {
        baseScope.launch {
            // Results without data, or lacking either the insights or the ISMA mandate, are
            // ignored and navigation stays unchanged. The first result with both decides the step
            // once: each later refresh of the mandates would open that step again.
            mandateFlow.first { result ->
                val mandates = result.data ?: return@first false
                // If several mandates share a type, find takes the first one in the list.
                val insightsMandate = mandates.find { it.mandateType == Mandate.MandateType.INSIGHTS } ?: return@first false
                val ismaMandate = mandates.find { it.mandateType == Mandate.MandateType.ISMA } ?: return@first false
                toMandateOrNotificationsIfAlreadyAcceptedOrRejected(insightsMandate, ismaMandate)
                // Returning true ends first, so collection stops and the launched coroutine
                // finishes.
                true
            }
        }
    }

    fun next(currentPageTag: String) {
        // The page tag decides which state is built; that state then performs its own transition
        // through toNextPage with this view model.
        val nextNavigationState = NavigationState.create(
            currentPageTag,
            appModel,
            this,
            contextProvider.context
        )

        nextNavigationState.toNextPage(this)
    }

    private val productStatus: CFlow<ModelData?> = appModel.modelData.dataFlow
}
