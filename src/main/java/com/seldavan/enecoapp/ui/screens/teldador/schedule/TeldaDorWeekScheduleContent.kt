/*
 * Connects the week schedule content view model to navigation and draws its output. The entry
 * composable turns each view model action into a call to one of three navigation callbacks. It
 * then passes the model, the scaffold manager, that handler and the WeekScheduleContent renderer
 * to ActionAwareEventHandler, which supplies the output. The renderer stacks an optional title,
 * the week schedule and a preset action card with an even X_6 gap.
 */
package com.seldavan.enecoapp.ui.screens.teldador.schedule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.TeldaDorWeekScheduleContentViewModel
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.components.card.PresetActionCardComponent
import com.seldavan.enecoapp.ui.components.layout.ActionAwareEventHandler
import com.seldavan.enecoapp.ui.components.schedule.WeekScheduleComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp
import kotlinx.collections.immutable.toImmutableList
import org.koin.androidx.compose.koinViewModel

@Composable
fun TeldaDorWeekScheduleContent(
    model: TeldaDorWeekScheduleContentViewModel = koinViewModel(),
    scaffoldStateManager: ScaffoldStateManager,
    navigateToCopyDay: (scheduleId: Int) -> Unit,
    navigateToEditPreset: () -> Unit,
    navigateToEditSchedule: (scheduleId: Int) -> Unit
) {
    // The handler is keyed on the three callbacks, so it is rebuilt only when one of them changes,
    // not on every recomposition.
    val onAction = remember(navigateToCopyDay, navigateToEditPreset, navigateToEditSchedule) {
        fun(action: TeldaDorWeekScheduleContentViewModel.Action) {
            // EditSchedule and CopySchedule carry the schedule id that is forwarded. EditPreset is
            // matched by equality and carries no data.
            when (action) {
                is TeldaDorWeekScheduleContentViewModel.Action.EditSchedule -> navigateToEditSchedule(action.scheduleId)
                TeldaDorWeekScheduleContentViewModel.Action.EditPreset -> navigateToEditPreset()
                is TeldaDorWeekScheduleContentViewModel.Action.CopySchedule -> navigateToCopyDay(action.scheduleId)
            }
        }
    }

    ActionAwareEventHandler(model, scaffoldStateManager, onAction, ::WeekScheduleContent)
}

@Composable
internal fun WeekScheduleContent(output: TeldaDorWeekScheduleContentViewModel.Output) {
    Column(
        modifier = Modifier.padding(SpacingToken.X_5.toDp()),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.X_6.toDp()),
        horizontalAlignment = Alignment.Start
    ) {
        // A null title emits nothing, and spacedBy adds no gap for a child that is absent.
        output.title?.let { AttributedTextComponent(text = it) }

        // Passing an immutable list gives the component a collection type that Compose can treat
        // as stable.
        WeekScheduleComponent(output.weekSchedule.toImmutableList())

        PresetActionCardComponent(output.presetActionCard)
    }
}
