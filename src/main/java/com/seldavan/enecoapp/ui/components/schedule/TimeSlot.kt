/*
 * Renders a time slot inside ComponentLayout. It uses the time slot style from appStyling's
 * component style provider unless the caller passes one, and applies TimeSlotContent, built from
 * that style and the definition, to the modifier the layout supplies.
 */
package com.seldavan.enecoapp.ui.components.schedule

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.TimeSlotDefinition
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout

@Composable
fun TimeSlotComponent(
    properties: TimeSlotDefinition,
    modifier: Modifier = Modifier,
    style: TimeSlotDefinition.Style = appStyling.componentStyleProvider.timeSlotStyle
) {
    ComponentLayout(
        modifier = modifier,
        properties = properties,
    ) {
        TimeSlotContent(style, properties)(it)
    }
}
