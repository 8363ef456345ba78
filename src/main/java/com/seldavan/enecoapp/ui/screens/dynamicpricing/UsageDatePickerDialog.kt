package com.seldavan.enecoapp.ui.screens.dynamicpricing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.seldavan.enecoapp.shared.common.ui.design.component.PlatformDatePickerDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.usage.TeldeLixUsageViewModel
import com.seldavan.enecoapp.ui.components.input.DatePickerDialogComponent
import com.seldavan.enecoapp.ui.extensions.toLocalDateHandler
import kotlinx.datetime.LocalDate

/**
 * Renders the date picker dialog and the usage content.
 *
 * Displays:
 * - The date picker dialog (when [datePickerState] holds a definition)
 * - Usage overview content (when [usageOverviewOutput] is Output.OverviewOutput)
 * Nothing is rendered for Output.Loading.
 *
 * @param usageOverviewOutput The current usage screen state.
 * @param datePickerState Holds the definition for the date picker dialog or
 *   null if the dialog is not shown; it is reset to null on dismissal.
 */
@Composable
fun UsageDatePickerDialog(
    usageOverviewOutput: TeldeLixUsageViewModel.Output,
    datePickerState: MutableState<PlatformDatePickerDefinition<*>?>
) {
    // Read once per composition; writing null to the state recomposes this function and removes
    // the dialog.
    val definition = datePickerState.value

    // -- Date Picker Dialog --
    if (definition != null) {
        val currentDate = definition.currentDate
        val minDate = definition.minDate
        val maxDate = definition.maxDate
        // Falls back to ignoring the selection when no handler is available
        val onDateSelected: (LocalDate) -> Unit = definition.onDateSelected.toLocalDateHandler()
            ?: remember { {} }
        // The dismiss lambda is remembered, so the same instance is reused across recompositions;
        // it only clears the shared state.
        val dismissDatePicker: () -> Unit = remember { { datePickerState.value = null } }

        // The dialog is composed before the content, and both are emitted in the same pass when a
        // definition is set.
        DatePickerDialogComponent(
            currentDate = currentDate,
            minDate = minDate,
            maxDate = maxDate,
            onDateSelected = onDateSelected,
            onDismiss = dismissDatePicker
        )
    }

    // -- Usage Content --
    when (usageOverviewOutput) {
        is TeldeLixUsageViewModel.Output.OverviewOutput -> Content(usageOverviewOutput)
        is TeldeLixUsageViewModel.Output.Loading -> Unit
    }
}
