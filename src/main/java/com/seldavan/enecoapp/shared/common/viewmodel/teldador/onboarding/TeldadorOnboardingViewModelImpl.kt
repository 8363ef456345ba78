/*
 * Drives a multi-page thermostat onboarding screen: it works out which pages to show, exposes the
 * screen output and skip dialog as flows, and turns user events into state changes and
 * configuration updates. Screen data sits in one MutableStateFlow of State, plus a separate flag
 * for the skip dialog. output combines these with the smart-heating check, the phase 3 toggle and
 * the fetched configuration, and rebuilds its inner flow whenever the state changes. The init
 * block fills State.pages once smart heating is known to be available, and PageNavigation steps
 * through that list. handleEvent changes state, mirrors preset and schedule edits into the
 * onboarding model, and on submit or confirmed dismiss sends a request marking phase 3 finished.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.body
import com.seldavan.enecoapp.shared.common.localization.button
import com.seldavan.enecoapp.shared.common.localization.description
import com.seldavan.enecoapp.shared.common.localization.error
import com.seldavan.enecoapp.shared.common.localization.finish
import com.seldavan.enecoapp.shared.common.localization.info
import com.seldavan.enecoapp.shared.common.localization.next
import com.seldavan.enecoapp.shared.common.localization.skip
import com.seldavan.enecoapp.shared.common.localization.subtitle
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.teldador.TeldaDorOnboardingModel
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentState
import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandableCardGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.FlowProgressIndicatorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StepperDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.ext.expandablePresetCardProperties
import com.seldavan.enecoapp.util.DecimalAmountFormatter
import kotlinx.coroutines.flow.Flow
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel
import com.seldavan.enecoapp.shared.core.logging.debug
import com.seldavan.enecoapp.shared.core.logging.error
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.TimeRange
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationPreSetting
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfigurationRequest
import com.seldavan.enecoapp.shared.networklegacy.util.flow.FlowAdapter
import com.seldavan.enecoapp.shared.repository.flow.debug
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.repository.localtoggle.LocalFeatureToggle
import com.seldavan.enecoapp.shared.repository.localtoggle.LocalFeatureToggleProvider

/**
 * Holds the screen state for one onboarding session; the injected TeldaDorOnboardingModel receives
 * preset and schedule edits, while AppModel supplies account data and performs the final
 * configuration update.
 */
class TeldadorOnboardingViewModelImpl(
    private val appModel: AppModel,
    internal val teldaDorModel: TeldaDorOnboardingModel,
    private val localFeatureToggleProvider: LocalFeatureToggleProvider,
) : TeldadorOnboardingViewModel() {

    companion object {
        /**
         * Temperature a stepper shows when its preset id is found neither in the user's presets
         * nor in the stored configuration.
         */
        val fallbackTemperature = DecimalAmount(19, 0)

        /**
         * Back and close actions are both hidden on INTRO and shown on every other page.
         */
        internal fun getNavigationBarProperties(
            page: State.Page,
            onBackClicked: Event?,
            onCloseClicked: Event,
        ) = NavigationBarDefinition(
            title = Localization.teldador.onboarding.title(),
            showBackAction = (page != State.Page.INTRO),
            overrideOnBackClicked = onBackClicked,
            showCloseAction = (page != State.Page.INTRO),
            onCloseClicked = onCloseClicked
        )

        /**
         * Confirming sends CloseAndDismiss, which hides the dialog and records onboarding as
         * finished; the dismiss button only hides the dialog through CloseSkipDialog.
         */
        internal fun getSkipDialogProperties() = DialogDefinition<Event>(
            body = Localization.teldador.onboarding.intro.phase2.dialog.body(),
            primaryButton = DialogDefinition.Button(
                label =
                    Localization.teldador.onboarding.intro.phase2.dialog.positive.button(),
                action = Event.CloseAndDismiss
            ),
            dismissButton = DialogDefinition.Button(
                label = Localization.teldador.onboarding.intro.dialog.negative.button(),
                action = Event.CloseSkipDialog
            )
        )
    }

    /**
     * Flow of the SMART_HEATING_PHASE_3 local toggle; it decides the page list, the intro button
     * label and whether a progress indicator is shown.
     */
    private val _isPhase3Enabled = localFeatureToggleProvider
        .isLocalFeatureToggleEnabledFlow(LocalFeatureToggle.SMART_HEATING_PHASE_3)

    /**
     * Single holder of screen state; every handler replaces it through copy, so collectors of
     * output and stepperFlow always receive a whole State.
     */
    private val stateFlow = MutableStateFlow(State())

    /**
     * Kept outside State so the dialog can open and close without touching page or preset data; it
     * is combined into output separately.
     */
    private val _showSkipDialog = MutableStateFlow(false)

    /**
     * Configuration flow shared by output, stepperFlow, the init block and the Stepper handler;
     * the init block and the Stepper handler read only its first value.
     */
    internal val _teldaDorConfiguration =
        createRefreshableFlow(appModel.teldaDorModel::getTeldaDorConfiguration)

    /**
     * True only when the selected account has smart heat and the app configuration enables
     * TeldaDor; null data or a missing account yields false. distinctUntilChanged keeps repeated
     * equal values from restarting output.
     */
    internal val _hasTeldaDor = appModel.modelData.dataFlow
        .map { data ->
            data?.selectedAccount?.hasSmartHeat == true &&
                appConfiguration.hasTeldaDor
        }
        .distinctUntilChanged()

    init {
        // Once smart heating is available, derive the onboarding pages from the stored configuration
        viewModelScope.launch {
            // Suspends until smart heating is available; until then pages stays empty.
            _hasTeldaDor.filter { it }.first()
            // Takes only the first emitted value, so a later configuration refresh does not
            // recompute the pages; actual and stale data both count.
            val configuration = _teldaDorConfiguration.map { it.actualOrStaleData }.first()
            // A missing configuration counts as phase 0, which keeps every phase-3 page.
            val navigation = PageNavigation(
                onboardingFinished = configuration?.onboardingPhaseFinished ?: 0,
                isPhase3 = _isPhase3Enabled.first()
            )
            stateFlow.update { it.copy(pages = navigation.pages) }
        }
        // Hands the fetched configuration to the onboarding model, whose presets and schedule the
        // pages show and edit
        viewModelScope.launch {
            HasTeldaDorCollector(this@TeldadorOnboardingViewModelImpl).collect()
        }
    }

    /**
     * Rebuilds the preset card group whenever state, availability, model configuration or the
     * dialog flag changes; each card gets its own stepperFlow.
     */
    internal val _presetGroupInputFlow = combine(
        stateFlow,
        _hasTeldaDor,
        teldaDorModel.getTeldaDorConfiguration(false),
        _showSkipDialog,
    ) { state, hasTeldaDor, container, _ ->
        // User presets take priority over the stored configuration's; with neither, or without
        // smart heating, the group is empty.
        ExpandableCardGroupDefinition.Input(
            (state.userPresets ?: container.actualOrStaleData?.preSettings)
                ?.takeIf { hasTeldaDor }
                .orEmpty()
                .expandablePresetCardProperties(::stepperFlow, viewModelScope)
        )
    }

    /**
     * With updateOnboardingFinished false nothing is sent and the event yields no result; with
     * true, a successful update closes the screen.
     */
    private suspend fun dismiss(updateOnboardingFinished: Boolean) = if (updateOnboardingFinished) {
        finishOnboarding(
            closeAction = true,
            configurationRequest = TeldaDorConfigurationRequest(
                onboardingPhaseFinished = 3
            )
        )
    } else {
        null
    }

    /**
     * Guarded by isDismissed, so after one successful submit or dismiss no further request is
     * sent. On Success the state is marked dismissed and the follow-up event is CloseScreen or
     * Success depending on closeAction; on Failure an error toast event is returned and the screen
     * stays open. Loading is cleared after either outcome.
     */
    private suspend fun finishOnboarding(
        closeAction: Boolean,
        configurationRequest: TeldaDorConfigurationRequest
    ) =
        if (stateFlow.value.isDismissed) {
            null
        } else {
            setLoading(true)
            appModel.teldaDorModel
                .updateTeldaDorConfiguration(configurationRequest)
                .let { apiResponse ->
                    when (apiResponse) {
                        is Success<*> -> {
                            stateFlow.update { it.copy(isDismissed = true) }
                            if (closeAction) Event.CloseScreen else Event.Success
                        }

                        is Failure<*> -> Event.ShowNotification(errorNotification)
                    }
                }.also { setLoading(false) }.let { ActionHandler.EventResult.Event<Action>(it) }
        }

    /**
     * Example: with phase 3 enabled and phase 2 already finished, the intro's primary button uses
     * the didsee label and a skip button is added; pages after the intro show only the primary
     * button, labelled finish on WEEK_SCHEDULE and next elsewhere.
     */
    internal fun getBottomDrawerProperties(
        configuration: TeldaDorConfiguration,
        currentPage: State.Page,
        isLoading: Boolean,
        isPhase3: Boolean,
        onContinue: Event,
        onDismiss: Event,
    ) = BottomDrawerDefinition<Event>(
        stackedButtonGroupDefinition = StackedButtonGroupDefinition(
            primaryButtonProperties = ButtonDefinition<Event>(
                text = when (currentPage) {
                    State.Page.WEEK_SCHEDULE -> Localization.general.button.finish()
                    State.Page.INTRO -> if (!isPhase3) {
                        Localization.teldador.onboarding.intro.phase2.next()
                    } else {
                        if (configuration.isOnboardingPhaseFinished(2)) {
                            Localization.teldador.onboarding.intro.phase3.didsee.next()
                        } else {
                            Localization.teldador.onboarding.intro.phase3.didnotsee.next()
                        }
                    }

                    else -> Localization.general.button.next()
                },
                state = if (isLoading) ComponentState.LOADING else ComponentState.ACTIVE,
                onClick = onContinue
            ),
            secondaryButtonProperties = when (currentPage) {
                State.Page.INTRO -> ButtonDefinition<Event>(
                    text = Localization.teldador.onboarding.intro.skip(),
                    state = if (isLoading) ComponentState.LOADING else ComponentState.ACTIVE,
                    onClick = onDismiss
                )

                else -> null
            }
        )
    )

    /**
     * A getter, so a new toast definition is created each time a failure is reported.
     */
    private val errorNotification
        get() = ToastViewModel.error(
            message = Localization.teldador.onboarding.intro.phase2.notification.error()
        )

    /**
     * Lists the three editing pages in enum order, TEMPERATURE_PRESETS, SLEEPING_TIME then
     * WEEK_SCHEDULE, with each page name as id so SelectPage can map it back; INTRO is never
     * listed. A finished phase other than 0 or 1 gives an empty list.
     */
    private fun getFlowItems(configuration: TeldaDorConfiguration): List<ViewItem> =
        if ((configuration.onboardingPhaseFinished ?: 0) in listOf(0, 1)) {
            State.Page.entries.mapNotNull {
                when (it) {
                    State.Page.WEEK_SCHEDULE -> ViewItem(
                        id = State.Page.WEEK_SCHEDULE.name,
                        label = Localization.teldador.onboarding.page.summary.title()
                    )

                    State.Page.TEMPERATURE_PRESETS -> ViewItem(
                        id = State.Page.TEMPERATURE_PRESETS.name,
                        label = Localization.teldador.onboarding.page.temperature.title()
                    )

                    State.Page.SLEEPING_TIME -> ViewItem(
                        id = State.Page.SLEEPING_TIME.name,
                        label = Localization.teldador.onboarding.page.sleepingtime.title()
                    )

                    else -> null
                }
            }
        } else {
            emptyList()
        }


    /**
     * Feeds State.isLoading, which the drawer buttons turn into ComponentState.LOADING.
     */
    private fun setLoading(isLoading: Boolean) = stateFlow.update { it.copy(isLoading = isLoading) }

    /**
     * Each preset card's stepper looks up its temperature by preset id, preferring edited user
     * presets over the configuration's, so a Stepper event changes the displayed value through
     * stateFlow. Values are bounded by DecimalAmount(5, 0) and DecimalAmount(35, 0).
     */
    internal fun stepperFlow(preset: TeldaDorConfigurationPreSetting): Flow<StepperDefinition.Input<DecimalAmount>> =
        combine(
            stateFlow.debug("🟤 stateFlow"),
            _teldaDorConfiguration,
        ) { state, container ->
            val userPresets = state.userPresets ?: container.actualOrStaleData?.preSettings.orEmpty()
            // Example: a preset whose id matches nothing in the chosen list shows
            // fallbackTemperature.
            val temperature = userPresets.firstOrNull { it.id == preset.id }?.temperature ?: fallbackTemperature
            StepperDefinition.Input.decimalAmountInput(
                value = temperature,
                minValue = DecimalAmount(5L, 0),
                maxValue = DecimalAmount(35L, 0),
                formatter = { DecimalAmountFormatter().format(this) },
                fontToken = FontToken.HEADING_S,
                foregroundColor = ColorToken.TEXT_PRIMARY_INVERTED.sharedColor,
            )
        }.debug("🟠 stepper flow for preset: $preset")

    /**
     * Marks phase 3 finished and sends the edited presets plus the schedule currently held by the
     * onboarding model; userPresets stays null if no stepper was changed. closeAction false means
     * success yields Event.Success instead of closing.
     */
    private suspend fun submitConfiguration() = finishOnboarding(
        closeAction = false,
        configurationRequest = TeldaDorConfigurationRequest(
            onboardingPhaseFinished = 3,
            preSettings = stateFlow.value.userPresets,
            schedule = teldaDorModel.getTeldaDorConfiguration(false).first()
                .actualOrStaleData?.schedule,
        )
    )

    /**
     * flatMapLatest cancels the previous inner combine on each new state, so every Output is built
     * from the latest State together with the latest toggle, configuration and dialog values.
     */
    override val output: FlowAdapter<Output> = combine(
        stateFlow.debug("🟣 output"),
        _hasTeldaDor,
    ) { state, hasTeldaDor ->
        when {
            // Without smart heating there is no thermostat to onboard, and the configuration and
            // toggle flows are not combined.
            !hasTeldaDor -> flowOf(Output.NoThermostat)

            else -> combine(
                _isPhase3Enabled.debug("🔵 _isPhase3Enabled:"),
                _teldaDorConfiguration,
                _showSkipDialog,
            ) { isPhase3, container, showSkipDialog ->
                OnboardingOutputCollector(this@TeldadorOnboardingViewModelImpl, state)
                    .collect(container, showSkipDialog, isPhase3)
            }
        }
    }.flatMapLatest { it }.distinctUntilChanged().wrap(viewModelScope)

    /**
     * Only Output.Onboarding carries skip dialog properties; any other output, including
     * NoThermostat, clears the dialog.
     */
    override val dialogProperties = output.map { state ->
        when (state) {
            is Output.Onboarding -> state.skipDialogProperties

            else -> null
        }
    }.wrap(viewModelScope)

    /**
     * Returns no indicator on INTRO, once phase 2 or later is finished, or without phase 3.
     * Otherwise currentPage is one of the listed pages, so its index is found and passed with each
     * item's index to getState; each link selects its page by name.
     */
    fun getFlowProgress(
        configuration: TeldaDorConfiguration,
        currentPage: State.Page,
        isPhase3: Boolean
    ): FlowProgressIndicatorDefinition<Event>? =
        if (currentPage == State.Page.INTRO ||
            (configuration.onboardingPhaseFinished ?: 0) >= 2 || isPhase3.not()
        ) {
            null
        } else {
            val flowItems = getFlowItems(configuration)

            FlowProgressIndicatorDefinition<Event>(
                items = flowItems.mapIndexed { index, item ->
                    FlowProgressIndicatorDefinition.Link.Properties(
                        id = item.id.orEmpty(),
                        label = item.label,
                        state = FlowProgressIndicatorDefinition.getState(
                            flowItems.indexOfFirst { it.id == currentPage.name },
                            index
                        ),
                        onClick = item.id?.let { Event.SelectPage(it) },
                    )
                },
            )
        }

    /**
     * Returns null when an event only changes local state; other results are a follow-up event, an
     * action for the host or a toast. CloseScreen and Success, which finishOnboarding produces,
     * map here to actions.
     */
    override suspend fun handleEvent(event: Event, input: Any?) = when (event) {
        is Event.Dismiss -> dismiss((event).updateOnboardingFinished)
        is Event.Continue -> {
            // Sets the page straight from the event; PageNavigation.next and previous only compute
            // candidates and never write state.
            stateFlow.value = stateFlow.value.copy(currentPage = (event).page)
            null
        }

        Event.Submit -> submitConfiguration()
        Event.ShowSkipDialog -> {
            _showSkipDialog.value = true
            null
        }

        Event.CloseSkipDialog -> {
            _showSkipDialog.value = false
            null
        }

        // The dialog is hidden before the request, so a failed update leaves it closed while the
        // error toast shows.
        Event.CloseAndDismiss -> {
            _showSkipDialog.value = false
            dismiss(updateOnboardingFinished = true)
        }

        Event.CloseScreen -> ActionHandler.EventResult.Action(Action.CLOSE)
        Event.Success -> ActionHandler.EventResult.Action(Action.SUCCESS)
        is Event.ShowNotification -> ActionHandler.EventResult.Toast(event.viewModel)
        // Input must be the card group's StepperValueChanged properties; anything else is logged
        // and ignored.
        Event.Stepper -> {
            debug("🟣 stepper event, input=$input")
            (input as? ExpandableCardGroupDefinition.ViewModel.Action.StepperValueChanged.Properties)
                .let {
                    // When neither state nor the first configuration value holds presets, nothing
                    // is updated; every path of this branch yields null. Example: presets A at 19
                    // and B at 21, with B changed to 22, store A 19 and B 22 as userPresets and
                    // send that list to the onboarding model.
                    when (it) {
                        null -> {
                            error(
                                "Expected input with type ExpandableCardGroup.ViewModel.Action.StepperValueChanged.Properties. Got $input"
                            )
                            null
                        }

                        else -> (
                                stateFlow.value.userPresets
                                    ?: _teldaDorConfiguration.first().actualOrStaleData?.preSettings)
                            ?.let { userPresets ->
                                stateFlow.update { state ->
                                    state.copy(userPresets = userPresets.map { preset ->
                                        when (preset.id) {
                                            // Only the preset whose id matches the stepper's
                                            // presetId changes, and only its temperature. All
                                            // other presets pass through unchanged.
                                            it.presetId -> preset.copy(temperature = it.value)
                                            else -> preset
                                        }
                                    }).also { model ->
                                        teldaDorModel.updatePreSettings(model.userPresets)
                                        debug("🟪 update state to $model")
                                    }
                                }
                            }.let { null }
                    }
                }
        }

        // Input that is not a TimeRange returns null with no change. The model receives the new
        // weekday range together with the weekend range already in state, so both halves of the
        // schedule are sent at once.
        Event.WeekdaysChangedEvent -> input.let { it as? TimeRange }?.let { range ->
            stateFlow.update { it.copy(weekdays = range) }
            teldaDorModel.updateSchedule(
                range,
                stateFlow.value.weekends
            )
            null
        }

        // Same as the weekday case, pairing the new weekend range with the stored weekday range.
        Event.WeekendsChangedEvent -> input.let { it as? TimeRange }?.let { range ->
            stateFlow.update { it.copy(weekends = range) }
            teldaDorModel.updateSchedule(
                stateFlow.value.weekdays,
                range
            )
            null
        }

        is Event.SelectPage -> stateFlow.update { it.copy(currentPage = State.Page.valueOf(event.id)) }
            .let { null }

        // Event has a private constructor rather than being sealed, so the compiler needs this
        // branch; every event declared in TeldadorOnboardingViewModel is handled above.
        else -> null
    }

    /**
     * Inner class so next and previous read the live currentPage from stateFlow, while pages is
     * fixed at construction.
     */
    inner class PageNavigation(
        val onboardingFinished: Int,
        val isPhase3: Boolean,
    ) {
        // Phase 3 drops the temperature presets once phase 2 was completed; phase 2 only shows intro and presets
        val pages = State.Page.entries.filter {
            (
                    when {
                        // Example: phase 3 with onboardingFinished 2 gives INTRO, SLEEPING_TIME,
                        // WEEK_SCHEDULE; with 0 or 1 all four pages remain. Without phase 3 the
                        // list is INTRO, TEMPERATURE_PRESETS.
                        isPhase3 -> (
                                it != State.Page.TEMPERATURE_PRESETS ||
                                        onboardingFinished < 2
                                )

                        else -> it != State.Page.SLEEPING_TIME &&
                                it != State.Page.WEEK_SCHEDULE
                    }
                    )
        }

        /**
         * Null on the last page. If currentPage is not in pages, indexOf gives -1 and the first
         * page is returned.
         */
        fun next() = pages.indexOf(stateFlow.value.currentPage).let {
            if (it + 1 < pages.size) {
                pages[it + 1]
            } else {
                null
            }
        }

        /**
         * Null on the first page, and also when currentPage is not in pages, since indexOf then
         * gives -1.
         */
        fun previous() = pages.indexOf(stateFlow.value.currentPage).let {
            if (it > 0) {
                pages[it - 1]
            } else {
                null
            }
        }
    }

    /**
     * userPresets null means no preset was edited, so readers fall back to the configuration's
     * presets; pages stays empty until init fills it, and both schedule ranges start at 22:30 to
     * 07:30 until an edit arrives.
     */
    data class State(
        val isLoading: Boolean = false,
        val currentPage: Page = Page.INTRO,
        val isDismissed: Boolean = false,
        val pages: List<Page> = emptyList(),
        val userPresets: List<TeldaDorConfigurationPreSetting>? = null,
        val weekdays: TimeRange = TimeRange(Time(hour = 22, minute = 30), Time(hour = 7, minute = 30)),
        val weekends: TimeRange = TimeRange(Time(hour = 22, minute = 30), Time(hour = 7, minute = 30)),
    ) {
        /**
         * Entry order sets the page order used by PageNavigation and the progress indicator.
         */
        enum class Page {
            INTRO,
            TEMPERATURE_PRESETS,
            SLEEPING_TIME,
            WEEK_SCHEDULE;
        }
    }
}
