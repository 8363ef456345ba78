/*
 * Builds preview samples of schedule list items: a selected Monday item and an unselected Tuesday
 * item, both enabled. The private item helper fills in a shared button labelled "07:00", so the
 * samples differ only in id, title and checked state. The items function assembles the list for
 * any event type, and previews calls it with VoidEvent.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class ScheduleListItemDefinitionPreview : PreviewProvider<ScheduleListItemDefinition<out VoidEvent>>() {

    /**
     * The icon and isDaySelectionEnabled keep their defaults, so with enabled true the check icon
     * gets the inverted tint.
     */
    private fun <Event : AbstractEvent> item(
        id: String,
        checked: Boolean,
        enabled: Boolean,
        title: String,
        onCheckChanged: Event? = null,
    ) = ScheduleListItemDefinition(
        id = id,
        checked = checked,
        enabled = enabled,
        title = title,
        button = ButtonDefinition(
            buttonId = "id",
            text = "07:00",
        ),
        onCheckChanged = onCheckChanged,
    )

    /**
     * Passing VoidEvent gives every sample a non-null onCheckChanged.
     */
    override val previews: List<Preview<ScheduleListItemDefinition<VoidEvent>>>
        get() = items(onCheckChanged = VoidEvent)

    /**
     * Called with no argument, onCheckChanged stays null in both samples.
     */
    fun <Event : AbstractEvent> items(onCheckChanged: Event? = null) =
        listOf(
            Preview(
                name = "Selected Schedule",
                properties = item(
                    id = "1",
                    checked = true,
                    enabled = true,
                    title = "Monday",

                    onCheckChanged = onCheckChanged,
                ),
            ),
            Preview(
                name = "Unselected Schedule",
                properties = item(
                    id = "2",
                    checked = false,
                    enabled = true,
                    title = "Tuesday",
                    onCheckChanged = onCheckChanged,
                ),
            ),
        )
}
