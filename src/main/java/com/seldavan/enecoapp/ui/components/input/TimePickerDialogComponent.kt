package com.seldavan.enecoapp.ui.components.input

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import kotlinx.datetime.LocalTime

/**
 * Time dialog with a title, the time picker opened on [selectedTime], and confirm and dismiss
 * buttons. Confirming passes the picked hour and minute (seconds zero) to [onTimeSelected] and
 * then dismisses; the dismiss button and a dismiss request only run [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimePickerDialogComponent(
    title: String,
    confirmText: String,
    dismissText: String,
    selectedTime: LocalTime,
    onTimeSelected: (LocalTime) -> Unit,
    onDismiss: () -> Unit,
) {
    val state = rememberTimePickerState(initialHour = selectedTime.hour, initialMinute = selectedTime.minute)
    val colors = TimePickerDefaults.colors()
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { TimePicker(state = state, colors = colors) },
        confirmButton = {
            TextButton(onClick = {
                onTimeSelected(LocalTime(state.hour, state.minute, 0, 0))
                onDismiss()
            }) { Text(confirmText) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(dismissText) }
        },
    )
}
