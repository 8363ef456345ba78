package com.seldavan.enecoapp.ui.screens.dynamicpricing

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.seldavan.enecoapp.shared.common.ui.design.component.PlatformDatePickerDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.TeldeLixOverviewViewModel
import app.dispatch3.ComponentInvoker

/**
 * Renders the screen content for an output, using the date picker held in the shared state.
 */
internal class OutputContentLambdaSecond(
    private val viewModel: TeldeLixOverviewViewModel,
    private val stateHolder: MutableState<PlatformDatePickerDefinition<*>?>,
) : (TeldeLixOverviewViewModel.Output, androidx.compose.runtime.Composer?, Int) -> Unit {

    override fun invoke(
        output: TeldeLixOverviewViewModel.Output,
        composer: androidx.compose.runtime.Composer?,
        changed: Int,
    ) {
        // The picker is read from the shared state on every call, so when the handler sets a
        // definition the content shows it on the next recomposition.
        val datePickerState = `TeldeLixOverviewScreen$lambda$3`(this.stateHolder)
        val markdownStyle = this.viewModel.provideStyle().markdownStyle
        Content(
            output = output,
            datePickerState = datePickerState,
            markdownStyle = markdownStyle,
            onCloseDatePicker = remember {
                // Kept by remember so one invoker instance is reused across recompositions and the
                // close callback keeps the same identity; the integer selects which action the
                // invoker carries out.
                ComponentInvoker(this.stateHolder, 22)
            },
        )
    }
}

/**
 * Closing is writing null into the shared state; a null definition means no date picker is shown.
 */
internal fun closeDatePickerSecond(stateHolder: MutableState<PlatformDatePickerDefinition<*>?>) {
    `TeldeLixOverviewScreen$lambda$4`(stateHolder, null)
}
