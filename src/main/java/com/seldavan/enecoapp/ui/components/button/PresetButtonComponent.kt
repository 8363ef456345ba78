/*
 * Renders a full-width preset button whose content is the preset's name above a subtitle. The
 * definition is mapped onto a plain ButtonDefinition carrying only enablement, the click event and
 * click analytics. Colours, border and name font come from the definition itself, while the style
 * contributes only padding and elevation.
 */
package com.seldavan.enecoapp.ui.components.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PresetButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.ui.design.token.PresetButtonToken
import com.seldavan.enecoapp.shared.common.util.StateColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import androidx.compose.foundation.layout.Column
import com.seldavan.enecoapp.ui.components.text.TextComponent

@Composable
fun <Event : AbstractEvent> PresetButtonComponent(
    definition: PresetButtonDefinition<Event>,
    modifier: Modifier =
        Modifier
            .fillMaxWidth(fraction = 1.0f),
    style: PresetButtonDefinition.Style = appStyling.componentStyleProvider.presetButtonStyleProvider.buttonStyle(PresetButtonToken.DEFAULT)
) {
    // Only the click analytics are carried over from the preset definition. The button has no icon
    // or text of its own, and its content is supplied by the lambda below.
    val buttonDefinition = ButtonDefinition<Event>(
        isEnabled = definition.isEnabled,
        onClick = definition.onClick,
        analytics = ButtonDefinition.Analytics(onClick = definition.analytics.onClick)
    )

    // The foreground colour doubles as the image colour. The button's text font is taken from the
    // preset name's text style, not from the passed style.
    val buttonStyle = ButtonDefinition.Style(
        backgroundColor = StateColor(definition.backgroundColor),
        foregroundColor = StateColor(definition.foregroundColor),
        imageColor = StateColor(definition.foregroundColor),
        borderStyle = Border.State(definition.borderStyle),
        padding = style.padding,
        elevation = style.elevation,
        textFont = definition.nameTextStyle.font
    )

    ComponentLayout(
        modifier = modifier,
        // The button shows the preset's name above its subtitle, each in its own text style.
        content = {
            ButtonComponent(definition = buttonDefinition, style = buttonStyle) {
                // The name and subtitle stack with no spacing or alignment set.
                Column {
                    TextComponent(definition.presetName, definition.nameTextStyle)
                    TextComponent(definition.subTitle, definition.subTitleTextStyle)
                }
            }
        },
        properties = definition
    )
}
