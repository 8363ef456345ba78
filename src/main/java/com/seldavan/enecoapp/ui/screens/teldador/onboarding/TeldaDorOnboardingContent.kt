/*
 * Lays out one onboarding step from the state given at construction. From top to bottom it shows
 * an optional flow progress indicator, then a scrolling area that picks the screen for the active
 * page, then the bottom drawer. Callers build the class with the state and callbacks, then invoke
 * it like a function inside composition. Because the state is a fixed constructor value, each new
 * state needs a new instance. The sleeping-time page gets the event objects it sends back, and the
 * week schedule page resolves its own view model through Koin.
 */
package com.seldavan.enecoapp.ui.screens.teldador.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.di.KoinQualifiers
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldadorOnboardingViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldadorOnboardingViewModel.Output.Page
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.TeldaDorWeekScheduleContentViewModel
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.components.navigation.BottomDrawerComponent
import com.seldavan.enecoapp.ui.components.navigation.flow.FlowProgressIndicatorComponent
import com.seldavan.enecoapp.ui.screens.teldador.onboarding.intro.TeldaDorOnboardingIntroScreen
import com.seldavan.enecoapp.ui.screens.teldador.onboarding.sleepingtime.TeldaDorOnboardingSleepingTimeScreen
import com.seldavan.enecoapp.ui.screens.teldador.onboarding.temperaturepresets.TeldaDorTemperaturePresetsScreen
import com.seldavan.enecoapp.ui.screens.teldador.schedule.TeldaDorWeekScheduleContent
import org.koin.compose.viewmodel.koinViewModel

/**
 * Renders one onboarding state: an optional progress indicator, the active page, and the bottom
 * drawer. The navigation callbacks are only passed to the week schedule page.
 */
class TeldaDorOnboardingContent(
    private val onboarding: TeldadorOnboardingViewModel.Output.Onboarding,
    private val scaffoldStateManager: ScaffoldStateManager,
    private val navigateToCopyDay: (scheduleId: Int) -> Unit,
    private val navigateToEditPreset: () -> Unit,
    private val navigateToEditSchedule: (scheduleId: Int) -> Unit,
) {
    /**
     * The operator invoke lets callers render with content(padding) from inside a composable, so
     * it can only be called during composition.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The outer column stacks the indicator, the page area and the drawer, and has no size or
        // scroll modifier of its own, so its bounds come from wherever it is placed.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When the state carries no indicator properties, the indicator is left out and the
            // page area starts at the very top.
            onboarding.flowProgressIndicatorProperties?.let {
                FlowProgressIndicatorComponent(it)
            }
            // weight(1f) gives this area the height left after the indicator and drawer are
            // measured, so only the page scrolls while the drawer stays below it;
            // rememberScrollState keeps the scroll position across recompositions.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()).weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Intro and temperature presets get only their page output, while the
                // sleeping-time page gets the whole page object plus the events it sends when the
                // weekday or weekend choice changes.
                when (val page: Page = onboarding.activePage) {
                    is Page.Intro -> TeldaDorOnboardingIntroScreen(page.output)
                    is Page.TemperaturePresets -> TeldaDorTemperaturePresetsScreen(page.output)
                    is Page.SleepingTime -> TeldaDorOnboardingSleepingTimeScreen(
                        page = page,
                        scaffoldStateManager = scaffoldStateManager,
                        weekDayChangedEvent = TeldadorOnboardingViewModel.Event.WeekdaysChangedEvent,
                        weekendChangedEvent = TeldadorOnboardingViewModel.Event.WeekendsChangedEvent,
                    )

                    is Page.WeekSchedule -> {
                        // The onboarding qualifier selects the week schedule view model bound for
                        // onboarding instead of another binding of the same type; koinViewModel
                        // keeps it in the surrounding ViewModel store, so recomposition reuses it.
                        val weekSchedulePagerViewModel: TeldaDorWeekScheduleContentViewModel =
                            koinViewModel(
                                qualifier = KoinQualifiers.SMART_HEATING_WEEK_SCHEDULE_ONBOARDING.qualifier
                            )
                        // Only this page receives the navigation callbacks.
                        TeldaDorWeekScheduleContent(
                            model = weekSchedulePagerViewModel,
                            scaffoldStateManager = scaffoldStateManager,
                            navigateToCopyDay = navigateToCopyDay,
                            navigateToEditPreset = navigateToEditPreset,
                            navigateToEditSchedule = navigateToEditSchedule,
                        )
                    }
                }
            }
            // The drawer properties are passed on every render without a null check, unlike the
            // indicator above.
            BottomDrawerComponent(
                properties = onboarding.bottomDrawerProperties
            )
        }
    }
}
