/*
 * Turns a configuration container plus dialog and phase flags into the onboarding screen output,
 * using the view model's helpers and the current State page. Checks run in a fixed order: reported
 * errors, inactive device, present data, loading, then failure. When data is present, one
 * PageNavigation supplies the back and continue events, and the current page picks which page body
 * is built.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.body
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandableCardGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldadorOnboardingViewModelImpl.State.Page.INTRO
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldadorOnboardingViewModelImpl.State.Page.SLEEPING_TIME
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldadorOnboardingViewModelImpl.State.Page.TEMPERATURE_PRESETS
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldadorOnboardingViewModelImpl.State.Page.WEEK_SCHEDULE
import com.seldavan.enecoapp.shared.core.logging.error
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor

/**
 * Holds the view model and a State snapshot; each collect call reads currentPage, weekdays,
 * weekends and isLoading from that same state.
 */
class OnboardingOutputCollector(
    private val viewModel: TeldadorOnboardingViewModelImpl,
    private val state: TeldadorOnboardingViewModelImpl.State,
) {

    /**
     * showSkipDialog only decides whether skip dialog properties are attached; isActiveStep is
     * passed on as the phase 3 flag to PageNavigation, the intro page, the bottom drawer and the
     * progress helper.
     */
    suspend fun collect(
        container: CommonDataContainer<TeldaDorConfiguration?>,
        showSkipDialog: Boolean,
        isActiveStep: Boolean,
    ): TeldadorOnboardingViewModel.Output {
        val teldaDorConfiguration = container.actualOrStaleData
        // Reported errors win over everything else, even an active configuration. A null
        // configuration has null errors, which isNullOrEmpty treats as empty, so it falls through
        // to the when. Only the first error's message is logged, through the imported logging
        // error function.
        if (!teldaDorConfiguration?.errors.isNullOrEmpty()) {
            error("Error loading thermostat configuration ${teldaDorConfiguration?.errors?.first()?.message.orEmpty()}")
            return TeldadorOnboardingViewModel.Output.NoThermostat
        }
        return when {
            // A configuration that is present but inactive is treated the same as having no
            // thermostat.
            teldaDorConfiguration != null && !teldaDorConfiguration.isActive -> TeldadorOnboardingViewModel.Output.NoThermostat
            teldaDorConfiguration != null -> {
                // A missing onboardingPhaseFinished counts as step 0.
                val currentStep = teldaDorConfiguration.onboardingPhaseFinished ?: 0
                val pageNavigation = viewModel.PageNavigation(currentStep, isActiveStep)

                // The toolbar back action and onBackPressed below both come from previous(); when
                // it returns null, neither a toolbar back event nor a system back event is
                // offered.
                val navigation = TeldadorOnboardingViewModelImpl.getNavigationBarProperties(
                    page = state.currentPage,
                    onBackClicked = pageNavigation.previous()?.let { TeldadorOnboardingViewModel.Event.Continue(it) },
                    onCloseClicked = TeldadorOnboardingViewModel.Event.ShowSkipDialog,
                )

                val page = when (state.currentPage) {
                    INTRO -> TeldadorOnboardingViewModel.Output.Page.Intro(
                        TeldadorOnboardingIntroViewModelImpl.output(
                            configuration = teldaDorConfiguration,
                            isPhase3 = isActiveStep,
                        ),
                    )

                    // The preset group has no header and reports changes as Stepper events; its
                    // inputs come from the view model's shared preset flow, not from this
                    // configuration.
                    TEMPERATURE_PRESETS -> TeldadorOnboardingViewModel.Output.Page.TemperaturePresets(
                        output = TeldadorOnboardingTemperaturePresetsOutput(
                            title = Localization.teldador.onboarding.presets.title().attributed(FontToken.HEADING_S, ColorToken.TEXT_PRIMARY),
                            body = Localization.teldador.onboarding.presets.body().attributed(FontToken.BODY_M_DEFAULT, ColorToken.TEXT_PRIMARY),
                            presetGroupProperties = ExpandableCardGroupDefinition(
                                null,
                                TeldadorOnboardingViewModel.Event.Stepper,
                                viewModel._presetGroupInputFlow,
                            ),
                        ),
                        backgroundColor = ColorToken.BACKGROUND_SECONDARY.sharedColor,
                    )

                    SLEEPING_TIME -> {
                        // Sleeping times are taken from State rather than from the configuration.
                        TeldadorOnboardingViewModel.Output.Page.SleepingTime(
                            weekdays = state.weekdays,
                            weekdaysChangedEvent = TeldadorOnboardingViewModel.Event.WeekdaysChangedEvent,
                            weekends = state.weekends,
                            weekendsChangedEvent = TeldadorOnboardingViewModel.Event.WeekendsChangedEvent,
                            backgroundColor = ColorToken.BACKGROUND_SECONDARY.sharedColor,
                        )
                    }

                    WEEK_SCHEDULE -> TeldadorOnboardingViewModel.Output.Page.WeekSchedule(
                        backgroundColor = ColorToken.BACKGROUND_SECONDARY.sharedColor,
                    )
                }

                // When next() returns null, the continue button sends Submit instead of another
                // Continue. isFinished is true only when phase 3 is reported finished, whatever
                // page is shown.
                TeldadorOnboardingViewModel.Output.Onboarding(
                    toolbarProperties = navigation,
                    activePage = page,
                    skipDialogProperties = TeldadorOnboardingViewModelImpl.getSkipDialogProperties().takeIf { showSkipDialog },
                    bottomDrawerProperties = viewModel.getBottomDrawerProperties(
                        configuration = teldaDorConfiguration,
                        currentPage = state.currentPage,
                        isLoading = state.isLoading,
                        isPhase3 = isActiveStep,
                        onContinue = pageNavigation.next()?.let { TeldadorOnboardingViewModel.Event.Continue(it) }
                            ?: TeldadorOnboardingViewModel.Event.Submit,
                        onDismiss = TeldadorOnboardingViewModel.Event.ShowSkipDialog,
                    ),
                    flowProgressIndicatorProperties = viewModel.getFlowProgress(
                        configuration = teldaDorConfiguration,
                        currentPage = state.currentPage,
                        isPhase3 = isActiveStep,
                    ),
                    isFinished = teldaDorConfiguration.isOnboardingPhaseFinished(3),
                    onBackPressed = pageNavigation.previous()?.let { TeldadorOnboardingViewModel.Event.Continue(it) },
                )
            }

            // Reached only when there is no data at all: a loading container that still carries
            // stale data takes the branches above, so stale content is shown instead of the
            // loading output.
            container.isLoading -> TeldadorOnboardingViewModel.Output.Loading

            else -> {
                // A container that is not loading and has no data ends here; only a Failure
                // supplies a message, and any other container type logs an empty one.
                error("Error loading thermostat configuration ${(container as? CommonDataContainer.Failure)?.message.orEmpty()}")
                TeldadorOnboardingViewModel.Output.NoThermostat
            }
        }
    }
}
