/*
 * Supplies two named previews of the step list card: a Default card filled with the step items
 * taken from the list preview's steps data, and a Loading card.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinitionPreview
import com.seldavan.enecoapp.shared.common.ui.design.component.list.StepsListItemDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

internal class StepListCardDefinitionPreview : PreviewProvider<StepListCardDefinition<VoidEvent>>() {

    override val previews: List<Preview<StepListCardDefinition<VoidEvent>>> = listOf(
        Preview(name = "Default", properties<VoidEvent>()),
        Preview(name = "Loading", loading<VoidEvent>()),
    )

    /**
     * mapNotNull drops every row whose data is null or is not a StepsListItemDefinition, so the
     * card can hold fewer items than the list preview has rows.
     */
    fun <Event : AbstractEvent> properties(): StepListCardDefinition.Default<Event> =
        StepListCardDefinition.Default(
            // The list holds Loadable rows; the card takes the step items they carry.
            ListDefinitionPreview().stepsDefaultProperties<Event>().items.mapNotNull { it.data as? StepsListItemDefinition }
        )

    /**
     * Passes 3 straight to the Loading state; the Event parameter is not used, and the result is
     * always typed with VoidEvent.
     */
    fun <Event : AbstractEvent> loading(): StepListCardDefinition.Loading<VoidEvent> =
        StepListCardDefinition.Loading(3)
}
