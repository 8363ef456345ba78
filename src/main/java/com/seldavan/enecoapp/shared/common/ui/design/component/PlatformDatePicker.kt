/*
 * Describes a date picker as plain data: Properties holds the label, date bounds and selection
 * event, Style wraps a text-input style, and Preview supplies samples typed with VoidEvent.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.core.formatting.getLocalDate
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate

object PlatformDatePicker {
    /**
     * The currentDate default reads the system clock at each construction that omits it, so
     * instances built on different days differ.
     */
    data class Properties<Event : AbstractEvent>(
        val label: String,
        val placeholder: String? = null,
        val currentDate: LocalDate = getLocalDate(Clock.System.now()),
        val minDate: LocalDate? = null,
        val maxDate: LocalDate? = null,
        val onDateSelected: Event? = null,
    )

    data class Style(
        val textInputStyle: TextInput.Style,
    )

    object Preview {
        /**
         * Built once, on first access to Preview, so these dates stay fixed for the process
         * lifetime.
         */
        val properties: List<Properties<VoidEvent>> = listOf(
            Properties<VoidEvent>(
                label = "Van",
                placeholder = "",
                minDate = getLocalDate(Clock.System.now()),
                currentDate = getLocalDate(Clock.System.now()),
            ),
            Properties<VoidEvent>(
                label = "Tot",
                placeholder = "",
                minDate = getLocalDate(Clock.System.now()),
                currentDate = getLocalDate(Clock.System.now()),
            )
        )
    }
}
