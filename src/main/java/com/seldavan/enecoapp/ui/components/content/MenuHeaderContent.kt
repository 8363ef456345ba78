package com.seldavan.enecoapp.ui.components.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.MenuHeaderDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.button.IconButtonComponent
import com.seldavan.enecoapp.ui.components.input.TextInputComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.clickableWithOptional
import com.seldavan.enecoapp.ui.extensions.token.toColor

/**
 * Body of the menu header: the title with the icon buttons at its end, then the label and value,
 * then the account selector (when there is one), whose tap sends its onClick event. The background
 * is painted before [contentModifier], so insets passed there stay coloured.
 */
@Composable
internal fun <Event : AbstractEvent> MenuHeaderContent(
    style: MenuHeaderDefinition.Style,
    contentModifier: Modifier,
    properties: MenuHeaderDefinition<Event>,
) {
    val padding = style.padding
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(style.backgroundColor.toColor())
            .then(contentModifier)
            .padding(start = padding.leading.dp, top = padding.top.dp, end = padding.trailing.dp, bottom = padding.bottom.dp),
        verticalArrangement = Arrangement.spacedBy(style.verticalSpacing.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextComponent(properties.title, style.titleStyle, Modifier.weight(1f))
            Row(horizontalArrangement = Arrangement.spacedBy(style.iconButtonSpacing.dp)) {
                properties.iconButtons.forEach { IconButtonComponent(it, style = style.iconButtonsStyle) }
            }
        }
        TextComponent(properties.label, style.labelStyle)
        TextComponent(properties.value, style.valueStyle)
        properties.selector?.let { selector ->
            Spacer(Modifier.height(style.selectorTopSpacing.dp))
            // The input keeps the value it first showed (typed text wins): a new one per address shows the switched account
            key(selector.input.value) {
                TextInputComponent(
                    modifier = Modifier.clickableWithOptional(event = selector.onClick),
                    properties = selector.input,
                )
            }
        }
    }
}
