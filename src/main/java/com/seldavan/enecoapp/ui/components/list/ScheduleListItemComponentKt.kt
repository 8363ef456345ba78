/*
 * Renders a schedule list item as a full-width card and hands its inner content to
 * ScheduleListItemContent, passing along the caller's modifier, the style, a shared interaction
 * source and that source's pressed state.
 */
package com.seldavan.enecoapp.ui.components.list

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ScheduleListItemDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.CardLayout

//Here is called the fun as ScheduleListItemComponent with assignment of style by using appStyling
@Composable
fun <Event : AbstractEvent> ScheduleListItemComponent(
    properties: ScheduleListItemDefinition<out Event>,
    modifier: Modifier = Modifier,
    style: ScheduleListItemDefinition.Style = appStyling.componentStyleProvider.scheduleListItemStyle,
) {
    // remember keeps one interaction source across recompositions, so press tracking is not reset
    // each time the item redraws.
    val interactionSource = remember { MutableInteractionSource() }
    // The State object itself is passed on, so its current value is read inside the content.
    val isPressed = interactionSource.collectIsPressedAsState()
    val cardStyle = style.cardStyle
    CardLayout(
        Modifier.fillMaxWidth(),
        style = cardStyle,
    ) {
        ScheduleListItemContent(properties, modifier, interactionSource, style, isPressed).run { renderContent() }
    }
}
