package com.seldavan.enecoapp.ui.components.input

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.PlatformDatePickerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TextInput
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.core.formatting.epochMilliseconds
import com.seldavan.enecoapp.ui.extensions.toLocalDateHandler
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * Date dialog opened on [currentDate]; dates outside [minDate]..[maxDate] are kept out by the
 * picker state's selectable dates. Confirming passes the picked date (if any) to [onDateSelected] and then dismisses;
 * both buttons and a dismiss request run [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerDialogComponent(
    currentDate: LocalDate,
    minDate: LocalDate?,
    maxDate: LocalDate?,
    onDateSelected: (LocalDate) -> Unit,
    onDismiss: () -> Unit,
) {
    val state = rememberDatePickerState(
        initialSelectedDateMillis = currentDate.epochMilliseconds,
        selectableDates = object : SelectableDates {
            override fun isSelectableDate(utcTimeMillis: Long) = DatePickerDialogBody.isSelectable(maxDate, minDate, utcTimeMillis)
        },
    )
    val colors = DatePickerDefaults.colors()
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                // the picker's millis are the day's midnight in UTC, as currentDate.epochMilliseconds gives it
                state.selectedDateMillis?.let { onDateSelected(Instant.fromEpochMilliseconds(it).toLocalDateTime(TimeZone.UTC).date) }
                onDismiss()
            }) { Text(stringResource(android.R.string.ok)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
        },
        colors = colors,
    ) {
        with(DatePickerDialogBody(maxDate, minDate, state, colors)) { Content() }
    }
}

/**
 * Read-only date field of a [PlatformDatePickerDefinition]; a tap opens the date dialog and the
 * picked date is sent as the definition's onDateSelected event.
 */
@Composable
fun <Event : AbstractEvent> DatePickerDialogComponent(
    modifier: Modifier = Modifier,
    definition: PlatformDatePickerDefinition<Event>,
    style: PlatformDatePickerDefinition.Style = definition.provideStyle(appStyling),
) {
    var showDialog by remember { mutableStateOf(false) }
    val onDateSelected = definition.onDateSelected.toLocalDateHandler() ?: remember<(LocalDate) -> Unit> { {} }
    Box(modifier) {
        // The input keeps the value it first showed (typed text wins): a new one per date shows the picked date
        key(definition.currentDate) {
            TextInputComponent(
                properties = TextInput<Event>(
                    readOnly = true,
                    label = definition.label,
                    placeholderText = definition.placeholder,
                    value = definition.currentDate.toString(),
                ),
                style = style.textInputStyle,
            )
        }
        Box(Modifier.matchParentSize().clickable { showDialog = true })
    }
    if (showDialog) {
        DatePickerDialogComponent(
            currentDate = definition.currentDate,
            minDate = definition.minDate,
            maxDate = definition.maxDate,
            onDateSelected = onDateSelected,
            onDismiss = { showDialog = false },
        )
    }
}
