/*
 * Chooses how to draw a week schedule output: Default goes to DefaultOutput and Error goes to
 * ErrorOutput, each given the style returned by viewModel.provideStyle() at that moment.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.weekschedule.TormeVikWeekScheduleViewModel

class TormeVikWeekScheduleOutputRenderer(val viewModel: TormeVikWeekScheduleViewModel) {
    @Composable
    operator fun invoke(output: TormeVikWeekScheduleViewModel.Output) {
        when (output) {
            is TormeVikWeekScheduleViewModel.Output.Default -> DefaultOutput(output, viewModel.provideStyle())
            is TormeVikWeekScheduleViewModel.Output.Error -> ErrorOutput(output, viewModel.provideStyle())
        }
    }
}
