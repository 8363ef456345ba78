/*
 * Builds sample time picker definitions for previews, each paired with a label in a Preview.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import kotlinx.datetime.LocalTime
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

class PlatformTimePickerDefinitionPreview {

    /**
     * Title and button labels are fixed, so callers choose only the starting time and the optional
     * event.
     */
    private fun <Event : AbstractEvent> item(selectedTime: LocalTime, onTimeSelected: Event? = null): PlatformTimePickerDefinition<Event> {
        return PlatformTimePickerDefinition(
            title = "Select time:",
            confirmButtonTitle = "Confirm",
            dismissButtonTitle = "Cancel",
            selectedTime = selectedTime,
            onTimeSelected = onTimeSelected
        )
    }

    /**
     * Both entries share onTimeSelected and differ only in starting time, 07:00 versus 23:59.
     */
    fun <Event : AbstractEvent> items(onTimeSelected: Event? = null) = listOf(
        Preview("Default selected time", item(LocalTime(7, 0, 0, 0), onTimeSelected)),
        Preview("Updated selected time", item(LocalTime(23, 59, 0, 0), onTimeSelected)),
    )
}
