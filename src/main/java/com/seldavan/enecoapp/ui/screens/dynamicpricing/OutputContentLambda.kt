package com.seldavan.enecoapp.ui.screens.dynamicpricing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.seldavan.enecoapp.shared.common.ui.design.component.PlatformDatePickerDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.TeldeLixOverviewViewModel

/**
 * Renders the screen content for an output, using the date picker held in the shared state.
 */
internal class OutputContentLambda(
    private val viewModel: TeldeLixOverviewViewModel,
    private val stateHolder: MutableState<PlatformDatePickerDefinition<*>?>,
) {

    @Composable
    operator fun invoke(
        output: TeldeLixOverviewViewModel.Output,
    ) {
        // The picker is read from the shared state on every call, so when the handler sets a
        // definition the content shows it on the next recomposition.
        val datePickerState = this.stateHolder.value
        val markdownStyle = this.viewModel.provideStyle().markdownStyle
        Content(
            output = output,
            datePickerDefinition = datePickerState,
            markdownStyle = markdownStyle,
            dismiss = remember {
                // Kept by remember so one close callback is reused across recompositions and keeps
                // the same identity.
                { closeDatePicker(this.stateHolder) }
            },
        )
    }
}

/**
 * Closing is writing null into the shared state; a null definition means no date picker is shown.
 */
internal fun closeDatePicker(stateHolder: MutableState<PlatformDatePickerDefinition<*>?>) {
    stateHolder.value = null
}
