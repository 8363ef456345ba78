/*
 * Composes the week schedule screen as an optional time picker dialog, then a column holding the
 * body, a divider and a confirmation button bar. The dialog appears whenever dialogState holds a
 * definition, and dismissing it clears that state, so the next recomposition drops it. Padding and
 * divider style come from styleState, and the caller supplies the body itself through bodyContent.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import kotlinx.datetime.LocalTime
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.PlatformTimePickerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.weekschedule.TormeVikWeekScheduleViewModel
import com.seldavan.enecoapp.ui.components.divider.DividerComponent
import com.seldavan.enecoapp.ui.components.input.TimePickerDialogComponent
import com.seldavan.enecoapp.ui.components.loader.LoadableContent
import com.seldavan.enecoapp.ui.extensions.toLocalTimeHandler

class TormeVikWeekScheduleContent(
    val dialogState: MutableState<PlatformTimePickerDefinition<*>?>,
    val styleState: MutableState<TormeVikWeekScheduleViewModel.Style>,
    val bodyContent: @Composable (TormeVikWeekScheduleViewModel.Output) -> Unit,
) {

    @Composable
    operator fun invoke(output: TormeVikWeekScheduleViewModel.Output) {
        // Reading dialogState.value here subscribes this composition to it, so setting or clearing
        // the definition elsewhere shows or hides the picker.
        val dialogDefinition = dialogState.value

        dialogDefinition?.let { dialog ->
            val title = dialog.title
            val confirmButtonTitle = dialog.confirmButtonTitle
            val dismissButtonTitle = dialog.dismissButtonTitle
            val selectedTime = dialog.selectedTime
            // When toLocalTimeHandler() returns null, a remembered no-op lambda is passed instead,
            // so the picker always gets a time callback.
            val onTimeSelected = dialog.onTimeSelected.toLocalTimeHandler()
                ?: remember { { time: LocalTime -> ignoreTimeSelection(time) } }
            // The dismiss lambda captures dialogState itself, so dismissing sets it to null and
            // removes the dialog.
            val onDismiss = remember { { dismissTimePicker(dialogState) } }

            TimePickerDialogComponent(
                title,
                confirmButtonTitle,
                dismissButtonTitle,
                selectedTime,
                onTimeSelected,
                onDismiss,
            )
        }
        Column(modifier = Modifier.navigationBarsPadding()) {
            val padding: Padding = styleState.value.padding
            // Weight 1 with fill makes the body take all the height left after the divider and
            // button bar, which keeps those two at the bottom. The style's leading and trailing
            // padding map to start and end.
            Box(
                modifier = Modifier
                    .weight(1f, true)
                    .fillMaxSize()
                    .padding(
                        start = padding.leading.dp,
                        top = padding.top.dp,
                        end = padding.trailing.dp,
                        bottom = padding.bottom.dp,
                    )
            ) {
                bodyContent(output)
            }
            DividerComponent(Modifier.fillMaxWidth(), styleState.value.buttonBarTopDivider)
            LoadableContent(output.confirmationButton) { button ->
                ConfirmButtonBar(styleState)(button)
            }
        }
    }

    companion object {
        // Fallback used when the definition provides no time handler
        fun ignoreTimeSelection(time: LocalTime) = Unit

        fun dismissTimePicker(state: MutableState<PlatformTimePickerDefinition<*>?>) {
            state.value = null
        }
    }
}
