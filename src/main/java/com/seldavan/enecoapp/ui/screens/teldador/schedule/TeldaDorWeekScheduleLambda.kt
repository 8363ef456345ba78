/*
 * Renders the week schedule screen body from a view-model output. It draws a scrollable column on
 * the primary background and switches on the output's state: a loading indicator, an error block
 * with padding, nothing at all, or the nested schedule content. The class receives the scaffold
 * manager and the three navigation callbacks once, at construction, so each invocation needs only
 * the current output. In the schedule state it resolves a qualified content view model through
 * Koin and passes it down with those dependencies.
 */
package com.seldavan.enecoapp.ui.screens.teldador.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.seldavan.enecoapp.shared.common.di.KoinQualifiers
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.TeldaDorWeekScheduleContentViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.TeldaDorWeekScheduleViewModel
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.components.LoadingComponent
import com.seldavan.enecoapp.ui.components.error.ErrorComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor
import org.koin.androidx.compose.koinViewModel
import com.seldavan.enecoapp.ui.extensions.token.toDp

/**
 * These dependencies are fixed when the instance is built, so every recomposition of invoke reuses
 * the same callbacks and scaffold manager, even when the screen output changes.
 */
class TeldaDorWeekScheduleLambda(
    private val scaffoldStateManager: ScaffoldStateManager,
    private val navigateToCopyDay: (scheduleId: Int) -> Unit,
    private val navigateToEditPreset: () -> Unit,
    private val navigateToEditSchedule: (scheduleId: Int) -> Unit
) {
    @Composable
    operator fun invoke(
        screen: TeldaDorWeekScheduleViewModel.Output,
    ) {
        // Background comes before verticalScroll in the modifier chain, so the colour covers the
        // visible viewport instead of only the scrolled content.
        Column(
            modifier = Modifier.background(
                color = ColorToken.BACKGROUND_PRIMARY.toColor(),
                shape = RectangleShape
            ).verticalScroll(rememberScrollState())
        ) {
            // The Empty branch emits nothing, which leaves only the background colour visible for
            // that state.
            when (val state = screen.state) {
                is TeldaDorWeekScheduleViewModel.Output.State.Loading -> LoadingComponent()
                is TeldaDorWeekScheduleViewModel.Output.State.Error -> ErrorComponent(
                    properties = state.properties,
                    modifier = Modifier.padding(SpacingToken.X_5.toDp())
                )

                is TeldaDorWeekScheduleViewModel.Output.State.Empty -> {
                }

                is TeldaDorWeekScheduleViewModel.Output.State.WeekSchedule -> {
                    // Because koinViewModel is called only inside this branch, the content view
                    // model is requested only once the state reaches WeekSchedule, and the
                    // qualifier picks which registered binding is used.
                    val weekScheduleContentViewModel =
                        koinViewModel<TeldaDorWeekScheduleContentViewModel>(
                            qualifier = KoinQualifiers.SMART_HEATING_WEEK_SCHEDULE_REGULAR.qualifier
                        )
                    // The scaffold manager and all three navigation callbacks are handed down so the
                    // nested content can show toasts and navigate through this screen's owners.
                    TeldaDorWeekScheduleContent(
                        model = weekScheduleContentViewModel,
                        scaffoldStateManager = scaffoldStateManager,
                        navigateToCopyDay = navigateToCopyDay,
                        navigateToEditPreset = navigateToEditPreset,
                        navigateToEditSchedule = navigateToEditSchedule,
                    )
                }
            }
        }

    }
}
