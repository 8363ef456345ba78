/*
 * Builds the home screen header: refreshable flows for payment information, VelmeTor, the month
 * summary, the selected account, meter readings and advance payment advice are combined into a
 * derived HomeState. That state is shared eagerly and combined again with the month summary and
 * advice to produce a Loading, Content or Empty output. A remote config flag chooses at runtime
 * between that state-driven output and a plain welcome greeting built from the profile. Taps on
 * the intermediate-state card come back as events, and handleEvent turns each into a navigation
 * action after emitting an analytics event for the same state.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.home

import com.seldavan.enecoapp.shared.common.domain.HomeState
import com.seldavan.enecoapp.shared.common.domain.deriveHomeState
import com.seldavan.enecoapp.shared.common.domain.cache.DatetimeNowProvider
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.default
import com.seldavan.enecoapp.shared.common.localization.name
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.DimensionToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.ui.design.component.ActionLinkCardDefinition
import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.viewmodel.home.HomeScreenViewModel.Event
import com.seldavan.enecoapp.shared.common.viewmodel.home.HomeScreenViewModel.Output
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reading
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler.EventResult
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.PaymentInformation
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.VelmeTor
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.repository.remoteconfig.RemoteConfigKey
import com.seldavan.enecoapp.shared.repository.remoteconfig.remoteConfigBooleanValueFlow
import com.seldavan.enecoapp.shared.usecase.experimentation.GetFeatureValueBooleanUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class HomeScreenViewModelImpl(
    val appModel: AppModel
) : HomeScreenViewModel() {

    /**
     * The month summary is read by three combines below (_homeState, _presentation and
     * _homeStateOutput), so its data and loading flag reach the output by more than one path.
     */
    private val _monthSummary: Flow<CommonDataContainer<MonthSummary>> =
        createRefreshableFetchFlow(appModel.usage::fetchMonthSummaryFlow)

    private val _advancePaymentAdvice: Flow<CommonDataContainer<AdvancePaymentAdvice>> =
        createRefreshableFlow(appModel.advancePayments::fetchAdvancePaymentAdviceFlow)

    /**
     * Boolean remote config flag: true selects _homeStateOutput and false selects
     * _fixedWelcomeMessageOutput in output.
     */
    private val _showHomeState =
        remoteConfigBooleanValueFlow(RemoteConfigKey.SHOW_HOMESTATE_MESSAGE)

    private val _profile: Flow<CommonDataContainer<Profile>> =
        apiRequestToFlow({ appModel.profile.fetchProfile(false) })

    /**
     * Property initialisers and init blocks run in declaration order, so this runs after the four
     * properties above and before _homeState and everything declared after it.
     */
    init {
        observeOxxioAAExperiment()
    }

    // More than five flows are combined, so the values arrive as an array in the order given.
    @Suppress("UNCHECKED_CAST")
    private val _homeState: SharedFlow<HomeState?> = combine(
        createRefreshableFlow(appModel.paymentInformationModel::fetchPaymentInformationFlow),
        createRefreshableFlow(appModel.velmeTor::getVelmeTor),
        _monthSummary,
        appModel.modelData.dataFlow.map { it?.selectedAccount },
        createRefreshableFlow(appModel.meterReadingsModel::fetchReadingsFlow),
        _advancePaymentAdvice
    ) { values ->
        val paymentInformation = values[0] as CommonDataContainer<PaymentInformation?>
        val velmeTor = values[1] as CommonDataContainer<VelmeTor?>
        val monthSummary = values[2] as CommonDataContainer<MonthSummary?>
        // Index 3 is the selected account taken straight from the model data, not a container, so
        // it is null when there is no data or no account is selected.
        val profileAccount = values[3] as ProfileAccount?
        val intermediateReadings = values[4] as CommonDataContainer<List<Reading>?>
        val advancePaymentAdvice = values[5] as CommonDataContainer<AdvancePaymentAdvice?>
        // Only the data of each container is passed on, never its loading flag, and a new
        // DatetimeNowProvider is created on every emission.
        deriveHomeState(
            paymentInformation.actualOrStaleData,
            velmeTor.actualOrStaleData,
            monthSummary.actualOrStaleData,
            profileAccount,
            intermediateReadings.actualOrStaleData,
            advancePaymentAdvice.actualOrStaleData,
            DatetimeNowProvider()
        )
    }
    .distinctUntilChanged()
    .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    /**
     * _homeState is shared with SharingStarted.Eagerly and a replay of one. Its upstream fetches
     * therefore start in viewModelScope as soon as the view model is built, whichever output the
     * flag selects, and this combine and _homeStateOutput read the same latest state.
     * distinctUntilChanged keeps equal states from emitting again.
     */
    private val _presentation: Flow<HomePresentation> = combine(
        _homeState,
        _monthSummary,
        _advancePaymentAdvice
    ) { homeState, monthSummary, advancePaymentAdvice ->
        HomePresentation(
            homeState = homeState,
            monthSummary = monthSummary.actualOrStaleData,
            advancePaymentAdvice = advancePaymentAdvice.actualOrStaleData
        )
    }

    /**
     * Maps the month summary container, home state and presentation to Loading, Content or Empty.
     */
    private val _homeStateOutput: Flow<Output> = combine(
        _monthSummary,
        _homeState,
        _presentation,
    ) { containerData, homeState, presentation ->
        val monthSummary = containerData.actualOrStaleData
        // A null summary while not loading, or a summary whose hasDisruption is true, falls
        // through to Empty. A summary without disruption and homeState INTERMEDIATE_POSITIVE gives
        // an action link card with the thumb-up image.
        when {
            // Loading is shown only when there is no summary at all.
            monthSummary == null && containerData.isLoading -> Output.Loading
            monthSummary != null && !monthSummary.hasDisruption -> {
                // Only the intermediate states get a tappable card; the app configuration decides
                // whether it opens the year check or the payment advice.
                val intermediateState = homeState?.takeIf {
                    it == HomeState.INTERMEDIATE_AVAILABLE || it == HomeState.INTERMEDIATE_POSITIVE || it == HomeState.INTERMEDIATE_NEGATIVE
                }
                // Any other state, including null, gives a plain heading built from the
                // presentation title.
                if (intermediateState != null) {
                    Output.Content(
                        actionLink = ActionLinkCardDefinition<Event>(
                            leadingImage = determineImage(intermediateState),
                            title = presentation.title,
                            onClick = if (appConfiguration.hasYearCheckTab) Event.OpenYearcheck(intermediateState) else Event.OpenPaymentAdvice(intermediateState)
                        )
                    )
                } else {
                    Output.Content(title = presentation.title.attributed(FontToken.HEADING_XS, ColorToken.TEXT_PRIMARY))
                }
            }
            else -> Output.Empty
        }
    }

    /**
     * Emits Content on every profile emission. When the profile, person or name is missing it
     * falls back to the default greeting, so this path never yields Loading or Empty.
     */
    private val _fixedWelcomeMessageOutput: Flow<Output> =
        _profile.map { containerProfile ->
            Output.Content(
                title = (containerProfile.actualOrStaleData?.person?.name?.let {
                    Localization.home.header.welcome.name(it)
                } ?: Localization.home.header.welcome.default()).attributed(FontToken.HEADING_XS, ColorToken.TEXT_PRIMARY)
            )
        }

    override val output: FlowAdapter<Output> =
        _showHomeState
            .flatMapLatest { showHomeStateOutput ->
                val modelData = appModel.modelData
                // On each flag emission, hasSeenOldHomeScreen is set by writing back a copy of the
                // stored data; when the data is null it stays null.
                modelData.data = modelData.data?.let {
                    it.copy(appData = it.appData.copy(hasSeenOldHomeScreen = true))
                }
                // flatMapLatest cancels the previous inner flow when the flag changes, so only the
                // selected source feeds output. The distinctUntilChanged below then drops repeated
                // outputs, also across a switch.
                if (showHomeStateOutput) {
                    _homeStateOutput
                } else {
                    _fixedWelcomeMessageOutput
                }
            }
            .distinctUntilChanged()
            .wrap(viewModelScope)

    /**
     * Called only with the three intermediate states from _homeStateOutput, so the null branch is
     * not reached from there. All three images use the SQUARE_ICON_M size, and the available and
     * negative states share the negative tint.
     */
    private fun determineImage(homeState: HomeState): ImageDefinition? {
        val dimension = DimensionToken.SQUARE_ICON_M.value
        return when(homeState) {
            HomeState.INTERMEDIATE_AVAILABLE -> ImageDefinition(
                Images.YEARCHECK_AVAILABLE,
                size = dimension,
                tint = ColorToken.ACTION_LINK_NEGATIVE.sharedColor
            )
            HomeState.INTERMEDIATE_POSITIVE -> ImageDefinition(
                Images.THUMB_UP_24,
                size = dimension,
                tint = ColorToken.ACTION_LINK_POSITIVE.sharedColor
            )
            HomeState.INTERMEDIATE_NEGATIVE -> ImageDefinition(
                Images.THUMB_DOWN_24,
                size = dimension,
                tint = ColorToken.ACTION_LINK_NEGATIVE.sharedColor
            )
            else -> null
        }
    }

    private fun observeOxxioAAExperiment() {
        val getFeatureValueBooleanUseCase: GetFeatureValueBooleanUseCase by inject()

        viewModelScope.launch {
            getFeatureValueBooleanUseCase.execute("oxxio_change_aa_as_appropriate", false).collect()
        }
    }

    /**
     * The two open events produce a navigation action. An Analytics event maps to a tracking key,
     * or to null when its state is not one of the three intermediate states, so nothing is
     * reported then.
     */
    override suspend fun handleEvent(event: HomeScreenViewModel.Event): EventResult<HomeScreenViewModel.Action>? {
        return when (event) {
            is Event.OpenYearcheck -> {
                // The analytics event is emitted before the action is returned and carries the
                // same state the tapped card was built with.
                emitEvent(Event.Analytics(event.homeState))
                return EventResult.Action(HomeScreenViewModel.Action.OPEN_YEARCHECK)
            }

            is Event.OpenPaymentAdvice -> {
                emitEvent(Event.Analytics(event.homeState))
                return EventResult.Action(HomeScreenViewModel.Action.OPEN_PAYMENT_ADVICE)
            }

            is Event.Analytics -> {
                when(event.homeState) {
                    // The available state is reported under the neutral key, matching its negative
                    // tint in determineImage only in name, not in meaning.
                    HomeState.INTERMEDIATE_AVAILABLE -> EventResult.Analytics("dashboard_homestate_neutral")
                    HomeState.INTERMEDIATE_POSITIVE -> EventResult.Analytics("dashboard_homestate_positive")
                    HomeState.INTERMEDIATE_NEGATIVE -> EventResult.Analytics("dashboard_homestate_negative")
                    else -> null
                }
            }
        }
    }
}
