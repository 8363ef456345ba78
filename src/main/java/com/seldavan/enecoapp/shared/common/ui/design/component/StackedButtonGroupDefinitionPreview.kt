/*
 * Builds sample stacked button groups for previews: a horizontal group with two buttons and a
 * group with a single button.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class StackedButtonGroupDefinitionPreview :
    PreviewProvider<StackedButtonGroupDefinition<VoidEvent>>() {

    /**
     * Generic in Event, so the same builder works for any event type; the previews list uses it
     * with VoidEvent. Both buttons come from the same default button definition.
     */
    fun <Event : AbstractEvent> default(): StackedButtonGroupDefinition<Event> {
        return StackedButtonGroupDefinition(
            ButtonDefinition.Preview.default(),
            ButtonDefinition.Preview.default(),
            ButtonOrientation.HORIZONTAL,
        )
    }

    override val previews: List<Preview<StackedButtonGroupDefinition<VoidEvent>>>
        get() = listOf(
            Preview("default", default()),
            Preview("singleButton", singleButton()),
        )

    /**
     * The secondary button and orientation are omitted, so they take the constructor defaults,
     * null and VERTICAL.
     */
    fun <Event : AbstractEvent> singleButton(): StackedButtonGroupDefinition<Event> {
        return StackedButtonGroupDefinition(
            ButtonDefinition.Preview.default(),
        )
    }
}
