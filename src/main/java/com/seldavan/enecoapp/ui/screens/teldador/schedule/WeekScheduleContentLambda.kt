/*
 * Lets a content view-model output be invoked like a composable by forwarding it unchanged to
 * WeekScheduleContent.
 */
package com.seldavan.enecoapp.ui.screens.teldador.schedule

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.TeldaDorWeekScheduleContentViewModel

object WeekScheduleContentLambda {
    @Composable
    operator fun invoke(viewModel: TeldaDorWeekScheduleContentViewModel.Output) {
        WeekScheduleContent(viewModel)
    }
}
