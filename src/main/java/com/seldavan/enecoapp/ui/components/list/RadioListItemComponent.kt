/*
 * Draws one radio row from its definition. The row holds no selection state: the selected flag and
 * enabled flag both come from the definition. A tap reaches the row's click modifier, not the
 * radio button. Selection changes only when a new definition arrives.
 */
package com.seldavan.enecoapp.ui.components.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.list.RadioListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.value
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.clickableWithOptional
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.extensions.token.toDp

/**
 * A radio row: the radio button, then the title and the optional body. A tap sends the item's
 * onClick event; a disabled item takes no taps and is drawn at the disabled opacity.
 */
@Composable
fun <Event : AbstractEvent> RadioListItemComponent(
    definition: RadioListItemDefinition<Event>,
    modifier: Modifier = Modifier,
    style: RadioListItemDefinition.Style = appStyling.componentStyleProvider.radioListItemStyle,
) {
    // Modifier order matters here. The background and click area come before the padding, so they
    // cover the padded area. The alpha comes last and dims everything drawn inside.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = style.minHeight.dp)
            .background(style.backgroundColor.toColor())
            .clickableWithOptional(event = definition.onClick, enabled = definition.enabled)
            .padding(horizontal = style.horizontalSpacing.toDp(), vertical = style.verticalSpacing.toDp())
            .alpha(if (definition.enabled) 1f else style.disabledOpacity.value),
        horizontalArrangement = Arrangement.spacedBy(style.contentSpacing.toDp()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With onClick null, the button handles no taps itself, so tapping the button or the text
        // sends the same row event.
        RadioButton(selected = definition.selected, onClick = null, enabled = definition.enabled)
        // Weight 1f gives the text the width left after the button, so long titles wrap instead of
        // overflowing.
        Column(modifier = Modifier.weight(1f)) {
            TextComponent(definition.title, style.titleTextStyle)
            // A null body adds no second line.
            definition.body?.let { TextComponent(it, style.bodyTextStyle) }
        }
    }
}
