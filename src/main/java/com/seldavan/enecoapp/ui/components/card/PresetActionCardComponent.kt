/*
 * Renders a card of presets. The public composable passes the definition and a style to
 * ComponentLayout, and its content lambda builds a PresetActionCardContent and calls render with
 * the lambda's argument. Each preset is drawn as a row: a thin bar in the preset's colour sits
 * beside the preset's title and subtitle. PresetsLayout emits those rows as children of one custom
 * Layout and leaves their placement to a remembered FlowLayoutMeasurePolicy.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.PresetActionCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.spacedBy
import com.seldavan.enecoapp.ui.extensions.token.toColor

/**
 * The style defaults to definition.provideStyle(appStyling), so the definition picks its own style
 * unless the caller passes one explicitly.
 */
@Composable
fun <Event : AbstractEvent> PresetActionCardComponent(
    definition: PresetActionCardDefinition<Event>,
    modifier: Modifier = Modifier,
    style: PresetActionCardDefinition.Style = definition.provideStyle(appStyling),
) {
    ComponentLayout(
        modifier = modifier,
        properties = definition,
    ) {
        // The lambda parameter supplied by ComponentLayout is passed unchanged to render.
        PresetActionCardContent(definition = definition, style = style).render(it)
    }
}

@Composable
private fun PresetComponent(
    preset: PresetActionCardDefinition.Preset,
    titleStyle: Text.Style,
    subtitleStyle: Text.Style,
    modifier: Modifier = Modifier
) {
    // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height. The bar's
    // fillMaxHeight then stretches only to the height of the text column, not to whatever maximum
    // the parent allows.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(SpacingToken.X),
    ) {
        // Coloured bar alongside the preset texts
        Box(
            modifier = Modifier
                .width(4.dp)
                .fillMaxHeight()
                .padding(vertical = 3.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(
                    color = preset.color.toColor(),
                ),
        )
        // Stacks the subtitle directly under the title, with no spacing between them.
        Column {
            TextComponent(
                text = preset.title,
                style = titleStyle,
            )
            TextComponent(
                text = preset.subtitle,
                style = subtitleStyle,
            )
        }
    }
}


/**
 * Both preset text styles come from the caller and are applied to every preset alike. itemsPerRow
 * and maxCount only configure the measure policy.
 */
@Composable
internal fun <Event : AbstractEvent> PresetsLayout(
    definition: PresetActionCardDefinition<Event>,
    titleStyle: Text.Style,
    subtitleStyle: Text.Style,
    itemsPerRow: Int = 2,
    maxCount: Int = 4
) {

    // Keyed on maxCount and itemsPerRow, so the same policy instance survives recompositions. A
    // new one is built only when either limit changes.
    val measurePolicy = remember(maxCount, itemsPerRow) {
        FlowLayoutMeasurePolicy(maxCount, itemsPerRow)
    }

    // Every preset is emitted as a child, even past maxCount. Any limit on how many are shown, and
    // the grid of itemsPerRow columns, comes from FlowLayoutMeasurePolicy alone.
    Layout(
        content = {
            definition.presets.forEach {

                PresetComponent(
                    preset = it,
                    titleStyle = titleStyle,
                    subtitleStyle = subtitleStyle,
                )
            }
        },
        measurePolicy = measurePolicy,
    )
}
