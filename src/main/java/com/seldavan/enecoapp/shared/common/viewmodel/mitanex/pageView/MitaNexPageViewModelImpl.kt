/*
 * Drives a multi-step flow for choosing a MitaNex moment, either as onboarding (when a type is
 * passed in) or as editing (when it is null). A single state holds the current page index and the
 * submit loading state. The page list is derived once from the mode, and each index maps to one of
 * four child view models built here and shared with the screens through accessor methods. The
 * output flow follows the state and switches to the current child's own state flow to fill in the
 * button settings. Calling next walks forward through the pages and, on the last one, submits the
 * selected weekday, start hour and configuration to the app model.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex.pageView

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState
import com.seldavan.enecoapp.shared.common.viewmodel.asCommonDataContainer
import com.seldavan.enecoapp.shared.common.viewmodel.loadingState
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexChooseMomentCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexChooseMomentViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexConfirmCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexConfirmViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexOnboardingConfirmationCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexOnboardingConfirmationViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.PageStateViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.configuration.MitaNexChooseConfigurationViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.configuration.MitaNexChooseConfigurationViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.dashboard.MitaNexDashboardViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.onboarding.MitaNexOnboardingCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.onboarding.MitaNexOnboardingViewModelImpl
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.TimeSlot
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.pageView.MitaNexPageViewCommonViewModel.Output
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class MitaNexPageViewModelImpl(
    private val appModel: AppModel,
    scope: CoroutineScope,
    val mitaNexType: MitaNexType? = null,
) : BaseCommonViewModel<MitaNexPageViewModelImpl.PageViewState>(PageViewState(), scope), MitaNexPageViewCommonViewModel {

    /**
     * pageIndex indexes straight into pages, so it must stay between 0 and pages.size - 1; every
     * page lookup below reads pages[pageIndex] with no bounds handling.
     */
    data class PageViewState(
        val pageIndex: Int = 0,
        val submitLoadingState: CommonLoadingState = CommonLoadingState.Idle,
    )

    /**
     * Built on first access because it depends on isInEditFlow, which is initialized further down.
     * The exhaustive when expressions below cover exactly four PageType constants and each mode
     * drops one, so each mode has three pages.
     */
    val pages: List<Output.PageType> by lazy { buildPages() }
    /**
     * Emits only when the index actually changes, so a change to submitLoadingState alone emits
     * nothing here.
     */
    private val _page: Flow<Output.PageType> = stateFlow
        .map { it.pageIndex }
        .distinctUntilChanged()
        .map { pageIndex -> pages[pageIndex] }

    /**
     * The lambda refers to child view models declared below; it runs only when the flow is
     * collected, not while this field is initialized. sendNextAnalytics reads it to learn which
     * page is being left.
     */
    private val _pageViewModel: Flow<Output.PageViewModel> = _page.map { pageType ->
        when (pageType) {
            Output.PageType.Terms -> Output.PageViewModel.Terms(termsViewModel)

            Output.PageType.ChooseConfiguration -> Output.PageViewModel.ChooseConfiguration(configurationViewModel)

            Output.PageType.ChooseMoment -> Output.PageViewModel.ChooseMoment(chooseMomentViewModel)

            Output.PageType.Confirm -> Output.PageViewModel.Confirm(confirmViewModel)
        }
    }

    private val termsViewModel = MitaNexOnboardingViewModelImpl(scope)
    private val configurationViewModel = MitaNexChooseConfigurationViewModelImpl(appModel = appModel, scope = scope)
    private val chooseMomentViewModel = MitaNexChooseMomentViewModelImpl(
        scope = scope,
        appModel = appModel,
        selectedConfiguration = configurationViewModel.selectedConfigurationFlow,
    )

    /**
     * A passed-in type stays fixed; without one, the type follows the configuration picked on the
     * configuration page and is null until one is selected.
     */
    private val _mitaNexType: Flow<MitaNexType?> = mitaNexType?.let {
        flowOf(it)
    } ?: configurationViewModel.selectedConfigurationFlow.map {
        it?.mitaNexType
    }

    /**
     * Edit mode is defined purely by the absence of a type; this flag picks the page list, the
     * analytics event names and the edit event below.
     */
    override val isInEditFlow = mitaNexType == null
    /**
     * The edit event name is chosen once, at construction: the change variant only when edit mode
     * finds an active configuration with a time slot. Onboarding always gets the first name,
     * because activeConfigurationTimeSlot returns null there. The trailing lambda lets the confirm
     * page step back one page.
     */
    private val confirmViewModel = MitaNexConfirmViewModelImpl(
        scope = scope,
        editEvent = if (activeConfigurationTimeSlot() == null) {
            "hp_confirm_cta_change_timeslot"
        } else {
            "hp_change_confirm_cta_change_timeslot"
        },
        loadingStateFlow = stateFlow.map { it.submitLoadingState },
        isInEditMode = isInEditFlow,
        mitaNexType = _mitaNexType,
        selectedWeekDay = chooseMomentViewModel.selectedWeekDayFlow,
        selectedStartHour = chooseMomentViewModel.selectedStartHourFlow,
    ) {
        navigateBackFromConfirm()
    }

    /**
     * flatMapLatest drops the previous child's state subscription on every state change and
     * subscribes to the child for the current page. Pairing both makes each Output show the
     * current index together with that child's button settings. The third argument is true only on
     * the first page.
     */
    private val _output = stateFlow.flatMapLatest { state ->
        getPageStateFlow(state).map { pageState -> state to pageState }
    }.map { (state, pageState) ->
        Output(
            Output.Page(
                state.pageIndex,
                getPageViewModel(state.pageIndex),
            ),
            pages,
            state.pageIndex <= 0,
            pageState.isNextButtonEnabled,
            pageState.hideButtons,
            pageState.nextButtonTitle,
            state.submitLoadingState
        )
    }

    /**
     * Consecutive equal Output values are dropped before wrapping into a CFlow.
     */
    override val output: CFlow<Output> = _output.distinctUntilChanged().wrap()

    /**
     * Null until the type, weekday and start hour are all known.
     */
    override val confirmationData: Flow<MitaNexPageViewCommonViewModel.ConfirmationData?> = combine(
        _mitaNexType,
        chooseMomentViewModel.selectedWeekDayFlow,
        chooseMomentViewModel.selectedStartHourFlow
    ) { type, weekDay, startHour ->
        if (type != null && weekDay != null && startHour != null) {
            // combine emits only after each of the three flows has emitted at least once, and
            // again whenever any of them changes.
            MitaNexPageViewCommonViewModel.ConfirmationData(type, weekDay, startHour)
        } else {
            null
        }
    }

    /**
     * Returns null outside edit mode, without account data, or when the selected account has no
     * active configuration; otherwise it uses the first active one found.
     */
    private fun activeConfigurationTimeSlot(): TimeSlot? {
        if (!isInEditFlow) return null

        val activeConfiguration =
                    appModel.data?.selectedAccountData?.mitaNexConfigurations?.find { it.isActive }
                        ?: return null
        // The upcoming slot wins over the current one, so a configuration with both set reports
        // nextTimeslot.
        return if (activeConfiguration.nextTimeslot != null) activeConfiguration.nextTimeslot else activeConfiguration.currentTimeslot
    }

    /**
     * Passed as the confirm page's back callback; it has the same effect as previous.
     */
    private fun navigateBackFromConfirm() {
        updateState { it.copy(pageIndex = it.pageIndex - 1) }
    }

    // The edit flow skips the terms page, the onboarding flow skips choosing a configuration.
    private fun buildPages(): List<Output.PageType> = Output.PageType.values().filter {
        // Filtering keeps the declaration order of Output.PageType, so page order follows that
        // enum.
        if (isInEditFlow) {
            it != Output.PageType.Terms
        } else {
            it != Output.PageType.ChooseConfiguration
        }
    }

    /**
     * Picks the child whose state supplies isNextButtonEnabled, hideButtons and nextButtonTitle
     * for the current page.
     */
    private fun getPageStateFlow(state: PageViewState): Flow<PageStateViewModel.State> =
        when (getPageViewModel(state.pageIndex)) {
            is Output.PageViewModel.Terms -> termsViewModel.state
            is Output.PageViewModel.ChooseMoment -> chooseMomentViewModel.state
            is Output.PageViewModel.ChooseConfiguration -> configurationViewModel.state
            is Output.PageViewModel.Confirm -> confirmViewModel.state
        }

    /**
     * Builds a new wrapper on each call around the same child instance. It mirrors the mapping in
     * _pageViewModel but works from an index rather than a flow.
     */
    private fun getPageViewModel(pageIndex: Int): Output.PageViewModel = when (pages[pageIndex]) {
        Output.PageType.Terms -> Output.PageViewModel.Terms(
            termsViewModel
        )

        Output.PageType.ChooseConfiguration -> Output.PageViewModel.ChooseConfiguration(configurationViewModel)
        Output.PageType.ChooseMoment -> Output.PageViewModel.ChooseMoment(
            chooseMomentViewModel
        )

        Output.PageType.Confirm -> Output.PageViewModel.Confirm(
            confirmViewModel
        )
    }

    /**
     * next calls this before the index changes, so the event describes the page being left.
     */
    private suspend fun sendNextAnalytics() {
        val pageViewModel = _pageViewModel.first()
        // Without a known type no event is sent at all, for example in edit mode before a
        // configuration is chosen.
        val mitaNexType = _mitaNexType.first() ?: return

        when (pageViewModel) {
            is Output.PageViewModel.Terms -> {
                sendEvent("hp_cta_terms_select_timeslot", mapOf("offer" to mitaNexType.code))
            }

            is Output.PageViewModel.ChooseConfiguration -> {
                // No analytics for this page
            }

            is Output.PageViewModel.ChooseMoment -> {
                // Onboarding and edit mode use different event names for the same step; the
                // confirm branch below follows the same pattern.
                val event = if (!isInEditFlow) {
                    "hp_cta_select_timeslot"
                } else {
                    "hp_change_cta_confirm_timeslot"
                }

                // Day and hour are read from the choose-moment child at the moment of the tap; the
                // hour is sent as whole-number text.
                sendEvent(
                    event = event,
                    parameters = mapOf(
                        "offer" to mitaNexType.code,
                        "day" to chooseMomentViewModel.selectedWeekDay().name,
                        "hour" to chooseMomentViewModel.selectedStartHour().toInt().toString(),
                    ),
                )
            }

            is Output.PageViewModel.Confirm -> {
                val event = if (!isInEditFlow) {
                    "hp_confirm_cta_confirmation"
                } else {
                    "hp_change_confirm_cta_confirmation"
                }

                sendEvent(
                    event = event,
                    parameters = mapOf(
                        "offer" to mitaNexType.code,
                        "day" to chooseMomentViewModel.selectedWeekDay().name,
                        "hour" to chooseMomentViewModel.selectedStartHour().toInt().toString(),
                    ),
                )
            }
        }
    }

    /**
     * These accessors hand out the same child instances used for paging, so the screens and this
     * view model share one set of selections.
     */
    override fun mitaNexOnboardingChooseConfigurationViewModel(): MitaNexChooseConfigurationViewModel =
        configurationViewModel

    override fun mitaNexOnboardingChooseMomentViewModel(): MitaNexChooseMomentCommonViewModel =
        chooseMomentViewModel

    override fun mitaNexOnboardingConfirmViewModel(): MitaNexConfirmCommonViewModel = confirmViewModel

    override fun mitaNexOnboardingTermsViewModel(): MitaNexOnboardingCommonViewModel = termsViewModel

    // Moves to the next page, or submits the chosen moment when on the last page.
    // Returns true when the moment was submitted.
    override suspend fun next(): Boolean {
        // Analytics run first so they still see the page the user is leaving.
        sendNextAnalytics()

        // Example with three pages: from index 0 or 1 the index advances and false is returned;
        // only at index 2 is the moment submitted.
        if (stateFlow.value.pageIndex != pages.size - 1) {
            updateState { it.copy(pageIndex = it.pageIndex + 1) }
            return false
        }

        // The loading state is set before the network call, so the output's submit state reports
        // progress while chooseMoment runs.
        stateFlow.value = stateFlow.value.copy(submitLoadingState = CommonLoadingState.Loading)
        // The selected configuration may be null, in which case a null id is passed on as is.
        val configurationId = configurationViewModel.selectedConfigurationFlow.first()?.configurationId
        val response = appModel.mitaNexModel.chooseMoment(
            chooseMomentViewModel.selectedWeekDay(),
            chooseMomentViewModel.selectedStartHour(),
            configurationId,
        )
        stateFlow.value = stateFlow.value.copy(
            // Without a response (nothing was sent) the loading state goes back to idle.
            submitLoadingState = response?.asCommonDataContainer()?.loadingState ?: CommonLoadingState.Idle,
        )
        // Returns true whatever the response holds; callers read the outcome from the submit
        // loading state.
        return true
    }

    override fun nextWithCompletion(completion: (Boolean) -> Unit) {
        // Runs next in the base scope and hands its result to the callback, for callers that
        // cannot call a suspend function.
        baseScope.launch {
            completion(next())
        }
    }

    override fun previous() {
        // Mirrors next's forward step, but sends no analytics and never submits.
        updateState { it.copy(pageIndex = it.pageIndex - 1) }
    }

    /**
     * Creates a new instance on each call rather than reusing one.
     */
    override fun mitaNexDashboardViewModel(): MitaNexDashboardViewModelImpl =
        MitaNexDashboardViewModelImpl(appModel, baseScope)

    /**
     * Each call builds a new instance, fed by the same type, weekday and start hour flows that the
     * confirm page uses.
     */
    override fun mitaNexOnboardingConfirmationViewModel(): MitaNexOnboardingConfirmationViewModelImpl =
        MitaNexOnboardingConfirmationViewModelImpl(
            baseScope,
            _mitaNexType,
            chooseMomentViewModel.selectedWeekDayFlow,
            chooseMomentViewModel.selectedStartHourFlow,
        )
}
