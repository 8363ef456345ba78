/*
 * Makes an indicator icon tappable and lays it out. The definition's onClick becomes a handler,
 * and a button-role clickable modifier with a ripple wraps it. ComponentLayout then passes that
 * modifier to IndicatorIconContent. By default the style is the one the definition provides for
 * the app styling.
 */
package com.seldavan.enecoapp.ui.components.icon

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.IndicatorIconDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.extensions.toHandler

@Composable
fun <Event : AbstractEvent> IndicatorIcon(
    properties: IndicatorIconDefinition<Event>,
    style:IndicatorIconDefinition.Style? = properties.provideStyle(appStyling)
) {

    // handleClick may be null, but the clickable stays enabled, so a tap with no handler shows the
    // ripple and does nothing else.
    val handleClick: (() -> Unit)? = properties.onClick.toHandler()
    val styledModifier = Modifier
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = remember { ripple() },
            enabled = true,
            role = Role.Button,
            onClickLabel = null,
            onClick = { handleClick?.invoke() },
        )

    ComponentLayout(
        properties = properties,
        modifier = styledModifier,
        content = { modifier -> IndicatorIconContent(properties, style, modifier) },
    )
}
