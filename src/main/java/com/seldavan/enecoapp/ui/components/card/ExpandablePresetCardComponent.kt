/*
 * Renders a preset card in one of four layouts, chosen by two flags: loading or loaded, and
 * expanded or collapsed. Whichever layout is chosen sits inside ComponentLayout, which receives
 * the definition. The loaded layouts read the title, value, stepper properties and body text from
 * the definition. The loading layouts read only the style, and they size their shimmer
 * placeholders from the same title and temperature fonts so that the placeholder keeps roughly the
 * loaded shape. The style defaults to the app-wide style provider.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandablePresetCardDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import com.seldavan.enecoapp.ui.components.shimmer.TextShimmerComponent
import com.seldavan.enecoapp.ui.components.stepper.DecimalStepperComponent
import com.seldavan.enecoapp.ui.components.stepper.StepperLoadingComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent

/**
 * The loading check wins over the content. For example, componentLoading=true with expanded=false
 * gives PresetCardLoadingCollapsed, whatever title or value the definition holds.
 */
@Composable
fun <Event : AbstractEvent> ExpandablePresetCardComponent(
    expanded: Boolean,
    properties: ExpandablePresetCardDefinition<Event>,
    componentLoading: Boolean = false,
    style: ExpandablePresetCardDefinition.Style = appStyling.componentStyleProvider.expandablePresetCardStyle,
) {
    ComponentLayout(
        properties = properties,
    ) {
        if (componentLoading) {
            if (expanded) {
                PresetCardLoadingExpanded(style)
            } else {
                PresetCardLoadingCollapsed(style)
            }
        } else {
            if (expanded) {
                PresetCardExpanded(properties, style)
            } else {
                PresetCardCollapsed(properties, style)
            }
        }
    }
}

@Composable
internal fun <Event : AbstractEvent> PresetCardCollapsed(
    definition: ExpandablePresetCardDefinition<Event>,
    style: ExpandablePresetCardDefinition.Style,
) {
    // The collapsed row spaces its two children by contentSpacingCollapsed, so there is one gap
    // between the title and the value.
    Row(
        horizontalArrangement = Arrangement.spacedBy(style.contentSpacingCollapsed.dp),
    ) {
        // Weight 1f makes the title take all the width the value leaves, which pushes the value to
        // the trailing edge.
        TextComponent(
            text = definition.title,
            style = style.titleTextStyle,
            modifier = Modifier.weight(1f),
        )

        // The value has no weight, so it is measured at its own width and always stays fully
        // visible beside the title.
        TextComponent(
            text = definition.value,
            style = style.temperatureTextStyle,
        )
    }
}

@Composable
internal fun <Event : AbstractEvent> PresetCardExpanded(
    definition: ExpandablePresetCardDefinition<Event>,
    style: ExpandablePresetCardDefinition.Style,
) {
    // The expanded column fills the width so that CenterHorizontally centres every child across
    // the whole card.
    Column(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(style.contentSpacingExpanded.dp),
    ) {
        TextComponent(
            text = definition.title,
            style = style.titleTextStyle,
        )

        DecimalStepperComponent(
            properties = definition.stepperProperties,
            style = style.stepperStyle,
        )

        // When bodyText is null, no description is added, and spacedBy puts in no trailing gap, so
        // the column ends at the stepper.
        definition.bodyText?.let {
            TextComponent(
                text = it,
                style = style.descriptionTextStyle,
            )
        }
    }
}

@Composable
internal fun PresetCardLoadingCollapsed(
    style: ExpandablePresetCardDefinition.Style,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(style.contentSpacingCollapsed.dp),
    ) {
        // This mirrors the weighted title of the collapsed row, so the shimmer width follows the
        // loaded layout.
        TextShimmerComponent(
            modifier = Modifier.weight(1f),
            token = style.titleTextStyle.font,
        )
        TextShimmerComponent(
            token = style.temperatureTextStyle.font,
        )
    }
}

@Composable
internal fun PresetCardLoadingExpanded(
    style: ExpandablePresetCardDefinition.Style,
) {
    // This is the expanded loading layout. It has no description placeholder, because the
    // definition is not passed in and bodyText cannot be known here.
    Column(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(style.contentSpacingExpanded.dp),
    ) {
        TextShimmerComponent(
            token = style.titleTextStyle.font,
        )

        StepperLoadingComponent()
    }
}
