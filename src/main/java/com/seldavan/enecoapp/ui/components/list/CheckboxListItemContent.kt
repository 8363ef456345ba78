package com.seldavan.enecoapp.ui.components.list

import com.seldavan.enecoapp.ui.extensions.token.toDp
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.list.CheckboxListItemDefinition
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.extensions.applyIf
import com.seldavan.enecoapp.ui.extensions.border
import com.seldavan.enecoapp.ui.extensions.toHandler
import com.seldavan.enecoapp.ui.extensions.toRoundedCornerShape
import com.seldavan.enecoapp.ui.extensions.token.toColor

/**
 * Composable content for a [CheckboxListItemDefinition] component.
 *
 * This class handles the visual rendering of a checkbox list item and forwards its click events.
 *
 * @param definition The definition object describing the checkbox item content and tap handler.
 * @param style The configured visual style for the checkbox component.
 * @param interactionSource The source of interactions, used to track user focus and presses.
 * @param checked A state that holds whether the checkbox has focus, which its border shows.
 */
internal class CheckboxListItemContent(
    private val definition: CheckboxListItemDefinition<*>,
    private val style: CheckboxListItemDefinition.Style,
    private val interactionSource: MutableInteractionSource,
    private val checked: State<Boolean>,
) {
    /**
     * Composable function that renders the checkbox list item content.
     *
     * Applies disabled opacity if needed and adds a click handler.
     * Displays the checkbox with its optional icon, followed by the label.
     *
     * @param modifier Modifier applied to the main content container.
     */
    @Composable
    internal fun renderContent(modifier: Modifier) {
        // Both the row and the checkbox box use the same interaction source and click handler, so
        // tapping the label or the box triggers the same change and the box's ripple shows for
        // either.
        val contentModifier = modifier
            .applyIf(!definition.enabled) {
                // The alpha applies to the whole row, so the checkbox and label fade together when
                // the item is disabled.
                alpha(appStyling.opacityProvider.opacity(style.disabledOpacity))
            }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = definition.enabled,
                onClick = definition.onCheckedChange.toHandler() ?: {},
            )

        // A missing onCheckedChange handler falls back to an empty lambda, so the item still takes
        // clicks when enabled but does nothing with them.
        Row(
            modifier = contentModifier,
            horizontalArrangement = Arrangement.spacedBy(style.labelSpacing.toDp()),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // clip comes before background so the fill follows the rounded corners; the border
            // style depends on the current focus value, so changing that state redraws the
            // border.
            Box(
                modifier = Modifier
                    .clip(style.radius.toRoundedCornerShape())
                    .size(
                        width = style.checkboxSize.width.dp,
                        height = style.checkboxSize.height.dp,
                    )
                    .background(style.backgroundColor(definition).toColor())
                    .border(style.borderStyle(definition, checked.value))
                    .clickable(
                        interactionSource = interactionSource,
                        indication = remember { ripple() },
                        enabled = definition.enabled,
                        onClick = definition.onCheckedChange.toHandler() ?: {},
                    ),
            ) {
                // The icon only appears when iconVisible is true, so the box can be shown checked
                // by its border and background alone.
                if (definition.iconVisible) {
                    ImageComponent(
                        properties = definition.icon,
                        modifier = Modifier.align(Alignment.Center),
                    )
                }
            }

            // The small top padding shifts the label down a little inside the centered row,
            // relative to the checkbox.
            AttributedTextComponent(
                text = definition.label,
                modifier = Modifier.padding(top = 2.dp),
            )
        }
    }
}
