/*
 * Renders one schedule list row: an optional check box, the title, a flexible spacer and a
 * trailing button. The row and the check box both call the definition's check-changed handler and
 * share one interaction source. Because the row has no indication of its own, pressing anywhere on
 * the row drives the check box's ripple. The check box takes its colours and border from the
 * style, which reads the definition and the current selected state.
 */
package com.seldavan.enecoapp.ui.components.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ScheduleListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.button.ButtonComponent
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.border
import com.seldavan.enecoapp.ui.extensions.size
import com.seldavan.enecoapp.ui.extensions.toHandler
import com.seldavan.enecoapp.ui.extensions.toRoundedCornerShape
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.extensions.token.toDp

class ScheduleListItemContent(
    val definition: ScheduleListItemDefinition<*>,
    val modifier: Modifier,
    val interactionSource: MutableInteractionSource,
    val style: ScheduleListItemDefinition.Style,
    val selectedState: State<Boolean>,
) {
    @Composable
    fun BoxScope.renderContent() {
        val isEnabled = definition.enabled
        // A missing handler becomes a no-op lambda so that clickable always gets a non-null
        // onClick; whether clicks are accepted is still decided by isEnabled.
        val onCheckChanged = definition.onCheckChanged.toHandler() ?: {}

        // The row has indication set to null, so its presses show no feedback on the row itself
        // and only reach the check box ripple through the shared interactionSource.
        Row(
            modifier = modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = isEnabled,
                onClick = onCheckChanged,
            ),
            horizontalArrangement = Arrangement.spacedBy(SpacingToken.X_4.toDp()),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When day selection is off, no check box is drawn and the row starts directly with
            // the title.
            if (definition.isDaySelectionEnabled) {
                // Clipping comes first so that the rectangular background is cut to the rounded
                // shape. Reading selectedState.value here makes this box recompose, and so redraw
                // its border, whenever the selection changes.
                Box(
                    modifier = Modifier
                        .clip(style.radius.toRoundedCornerShape())
                        .size(style.checkBoxSize.width.dp, style.checkBoxSize.height.dp)
                        .background(style.backgroundColor(definition).toColor(), RectangleShape)
                        .border(style.borderStyle(definition, selectedState.value))
                        .clickable(
                            interactionSource = interactionSource,
                            indication = remember { ripple() },
                            enabled = definition.enabled,
                            onClick = definition.onCheckChanged.toHandler() ?: {},
                        ),
                ) {
                    if (definition.iconVisible) {
                        // align comes from the BoxScope of the check box, so the icon sits at its
                        // centre.
                        ImageComponent(definition.icon, Modifier.align(Alignment.Center))
                    }
                }
            }

            TextComposable@ run {
                TextComponent(definition.title, style.titleTextStyle)
            }

            // The weight takes all width left over after the other children, which pushes the
            // button to the end of the row.
            Spacer(Modifier.weight(1f))

            ButtonComponent(
                definition.button,
                Modifier.size(style.buttonSize),
                style = style.buttonStyle,
            )
        }
    }
}
