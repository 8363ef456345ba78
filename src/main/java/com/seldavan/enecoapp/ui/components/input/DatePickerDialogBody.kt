package com.seldavan.enecoapp.ui.components.input

import kotlinx.datetime.LocalDate
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.core.formatting.epochMilliseconds

/**
 * Holds what the picker dialog body needs. Either date bound may be null, meaning that side is
 * open.
 */
class DatePickerDialogBody(
    val maxDate: LocalDate?,
    val minDate: LocalDate?,
    val state: DatePickerState,
    val colors: DatePickerColors,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ColumnScope.Content() {
        // The validator reaches the picker through the state (its selectableDates), made by the caller.
        // The mode toggle is hidden, so the picker stays in its starting display mode.
        DatePicker(
            state = state,
            showModeToggle = false,
            colors = colors,
        )
    }

    companion object {
        @JvmStatic
        fun isSelectable(maxDate: LocalDate?, minDate: LocalDate?, timestamp: Long): Boolean {
            return (maxDate == null || timestamp <= maxDate.epochMilliseconds) && (minDate == null || timestamp >= minDate.epochMilliseconds)
        }
    }
}
